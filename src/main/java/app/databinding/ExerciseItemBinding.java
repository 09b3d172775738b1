/*
 * Base type for an exercise list row. It holds final references to the title, duration, summary
 * and color views, plus the exercise last given to setExercise, which a subclass reads when it
 * rebinds; that field starts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ExerciseItemBinding extends ViewDataBinding {

    public static final int NONE = 0;
    @androidx.annotation.NonNull
    public final android.view.View colorView;
    public com.ixtavik.posture.model.Exercise mExercise;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView durationView;
    @androidx.annotation.NonNull
    public final android.widget.TextView summaryView;

    /**
     * The subclass passes the views in the order summary, label, title, duration, color, and the
     * assignments below match them by name rather than by position.
     */
    public ExerciseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView summaryView, android.widget.TextView labelView, android.widget.TextView titleView, android.widget.TextView durationView, android.view.View colorView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.durationView = durationView;
        this.colorView = colorView;
    }

    public abstract void setExercise(@Nullable com.ixtavik.posture.model.Exercise exercise);
}
