/*
 * Holds the views of the battery optimization screen and the fragment variable that a subclass's
 * click handling reads. The views are the two step texts, the power state text and image, the
 * optimization group, and the settings and done buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixtavik.posture.ui.welcome.BatteryOptimizationFragment;

public abstract class BatteryOptimizationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button settingsButton;
    @NonNull
    public final TextView powerManagerStateText;
    @NonNull
    public final ImageView powerStateImage;
    @NonNull
    public final Group optimizationGroup;
    @NonNull
    public final MaterialButton doneButton;
    @NonNull
    public final TextView stepOneText;
    @NonNull
    public final TextView stepTwoText;
    /**
     * Set through setFragment; the click handlers that read it do nothing while it is null.
     */
    @Nullable
    public BatteryOptimizationFragment fragment;

    /**
     * Views must arrive in this order; divider5 and the five numbered text views are accepted but
     * not kept, so only seven views get fields.
     */
    public BatteryOptimizationFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , Button settingsButton, View divider5, TextView powerManagerStateText, ImageView powerStateImage
        , Group optimizationGroup, MaterialButton doneButton, TextView stepOneText, TextView stepTwoText
        , TextView textView31, TextView textView36, TextView textView37
        , TextView textView39, TextView textView48) {
        super(bindingComponent, root, localFieldCount);
        this.settingsButton = settingsButton;
        this.powerManagerStateText = powerManagerStateText;
        this.powerStateImage = powerStateImage;
        this.optimizationGroup = optimizationGroup;
        this.doneButton = doneButton;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
    }

    public abstract void setFragment(@Nullable BatteryOptimizationFragment fragment);
}
