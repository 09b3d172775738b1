/*
 * Holds one exercise as six int values (title, summary, duration, color, image and steps) and lets
 * it travel through Android Parcels. writeToParcel writes the six ints in declaration order, and
 * CREATOR reads them back in that same order into the six-argument constructor. A second
 * constructor can swap in a default color before delegating to the first.
 */
package com.ixtavik.posture.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.ixtavik.posture.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class Exercise implements Parcelable {

    /**
     * The reads must match the order in writeToParcel exactly. All six values are plain ints, so
     * reordering either side would silently swap fields instead of failing.
     */
    public static final Parcelable.Creator<Exercise> CREATOR = new Parcelable.Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel parcel) {
            return new Exercise(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            );
        }

        @Override
        public Exercise[] newArray(int size) {
            return new Exercise[size];
        }
    };

    private final int title;
    private final int summary;
    private final int duration;
    private final int color;
    private final int image;
    /**
     * Holds a string-array resource id. ExerciseBottomSheet passes it to getStringArray to list
     * the steps.
     */
    private final int steps;

    public Exercise(int title, int summary, int duration, int color, int image, int steps) {
        this.title = title;
        this.summary = summary;
        this.duration = duration;
        this.color = color;
        this.image = image;
        this.steps = steps;
    }

    // Bit 3 of the mask selects the default color.
    public Exercise(int title, int summary, int duration, int color, int image, int steps, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: a mask of 8 gives 8 & 8 = 8, which is nonzero, so the passed color is ignored
        // and R.color.colorPrimary is used. A mask of 7 gives 0, so the passed color is kept. No
        // other mask bit is read here.
        this(title, summary, duration, (defaultsMask & 8) != 0 ? R.color.colorPrimary : color, image, steps);
    }

    @Override
    public int describeContents() {
        // The parcel holds only ints and no file descriptors, so no content flags are reported.
        return 0;
    }

    public final int getColor() {
        return color;
    }

    public final int getDuration() {
        return duration;
    }

    public final int getImage() {
        return image;
    }

    public final int getSteps() {
        return steps;
    }

    public final int getSummary() {
        return summary;
    }

    public final int getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(title);
        out.writeInt(summary);
        out.writeInt(duration);
        out.writeInt(color);
        out.writeInt(image);
        out.writeInt(steps);
    }
}
