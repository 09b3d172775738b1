/*
 * Holds the credits sheet's two link texts and the bottomSheet variable; a subclass implements
 * setBottomSheet to store that variable for click handling.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavik.posture.ui.settings.CreditsBottomSheet;

public abstract class CreditsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final TextView flaticonLink;
    @NonNull
    public final TextView lottieLink;
    @Nullable
    public CreditsBottomSheet bottomSheet;

    /**
     * Views must come in this order; divider4 and layoutTitle are accepted but not kept.
     */
    public CreditsBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
        , View divider4, TextView layoutTitle, TextView flaticonLink, TextView lottieLink
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flaticonLink = flaticonLink;
        this.lottieLink = lottieLink;
    }

    public abstract void setBottomSheet(@Nullable CreditsBottomSheet bottomSheet);
}
