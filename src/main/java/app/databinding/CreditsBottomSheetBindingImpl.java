/*
 * Wires the credits sheet's image and its two link texts to the bottomSheet variable.
 * executeBindings installs the three listeners once, on the full-rebind bit 0x2, and every tap
 * reaches handleClick with a source id: 1 dismisses the sheet, while 2 and 3 each open a fixed web
 * address through NavigationHelper.openUrl. handleClick reads bottomSheet at tap time, so
 * setBottomSheet only stores the field and sets bit 0x1, which starts a pass that touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import app.model.NavigationHelper;
import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.settings.CreditsBottomSheet;

public class CreditsBottomSheetBindingImpl extends CreditsBottomSheetBinding implements BindingClickListener.ClickHandler {

    /**
     * Slots 4 and 5 are the untagged title and divider; slots 0 to 3 are the tagged root, the
     * image and the two link texts.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.layoutTitle, 4);
        viewIdMap.put(R.id.divider4, 5);
    }
    /**
     * The image at slot 1 has no field in the base class, so it is kept here to receive the
     * dismiss listener.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    public long dirtyFlags = -1L;

    public CreditsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private CreditsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.flaticonLink.setTag(null);
        this.lottieLink.setTag(null);
            root.setTag(R.id.dataBinding, this);
        // The numbers are handleClick source ids and do not follow the field names: mCallback1
        // carries 3, mCallback3 carries 1 and mCallback2 carries 2.
        mCallback1 = new BindingClickListener(this, 3);
        mCallback3 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBottomSheet(@Nullable CreditsBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.bottomSheet);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set only on a full rebind; each one is a fixed object, so later changes to
        // bottomSheet need no new pass here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.flaticonLink.setOnClickListener(mCallback1);
            this.lottieLink.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping the lottie link text fires mCallback2, which passes 2, so the third
        // case opens the second address.
        switch(sourceId) {
            case 3: {
                // bottomSheet != null
                boolean bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
                // Each case does nothing while bottomSheet is null, so taps before setBottomSheet
                // are dropped.
                if (bottomSheetJavaLangObjectNull) {

                    NavigationHelper.openUrl(bottomSheet, "https://www.flaticon.com/uicons");
                }
                break;
            }
            case 1: {
                // bottomSheet != null
                boolean bottomSheetJavaLangObjectNull2 = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull2) {

                    // The image at slot 1 is the only view wired to source id 1.
                    bottomSheet.dismiss();
                }
                break;
            }
            case 2: {
                // bottomSheet != null
                boolean bottomSheetJavaLangObjectNull3 = (bottomSheet) != (null);
                if (bottomSheetJavaLangObjectNull3) {

                    NavigationHelper.openUrl(bottomSheet, "https://animations.example/artist");
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.bottomSheet is accepted; any other id returns false, and a value of another type
        // makes the cast throw.
        if (com.ixtavik.posture.BR.bottomSheet == variableId) {
            setBottomSheet((com.ixtavik.posture.ui.settings.CreditsBottomSheet) variable);
        } else {
            return false;
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
