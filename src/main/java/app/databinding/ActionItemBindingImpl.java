/*
 * Binds one setting row to a SettingItem.ActionItem. setUiState stores the state, marks bit 0x1
 * and calls requestRebind; executeBindings then reads uiState.item and fills the value text from
 * its description and the title from its title resource id. Bit 0x2 stands for a full rebind and
 * is set by invalidateAll, which the constructor calls so the first pass always fills both texts.
 * A lock on this guards dirtyFlags between setters and the binding pass.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.SettingItem;
import app.model2.ItemData;
import com.ixtavik.posture.R;

public class ActionItemBindingImpl extends ActionItemBinding  {

    /**
     * Maps the untagged image and divider to slots 3 and 4 of the array that mapBindings fills;
     * slots 0 to 2 hold the container, the value text and the title text.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imageView2, 3);
        viewIdMap.put(R.id.divider, 4);
    }
    public long dirtyFlags = -1L;

    public ActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.container.setTag(null);
            // Stores the binding on the root view so it can be looked up from that view later.
            root.setTag(R.id.dataBinding, this);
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
    public void setUiState(@Nullable SettingItem.ActionItem uiState) {
        this.uiState = uiState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.uiState);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs after this point sets
        // its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once, so a concurrent setUiState cannot change the value partway through
        // the pass.
        SettingItem.ActionItem uiState = this.uiState;
        java.lang.String itemDescription = null;
        ItemData item = null;
        int itemTitleRes = 0;

        // Mask 0x3 covers a new uiState (0x1) and a full rebind (0x2); with either, a null uiState
        // or item leaves the description null and the title id 0.
        if ((dirtyFlags & 0x3L) != 0) {


                if (uiState != null) {
                    // read uiState.item
                    item = uiState.item;
                }


                if (item != null) {
                    // read item.description
                    itemDescription = item.description;
                    // read item.title
                    itemTitleRes = item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, itemDescription);
            this.titleText.setText(itemTitleRes);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtavik.posture.BR.uiState == variableId) {
            setUiState((app.model.SettingItem.ActionItem) variable);
        } else {
            return false;
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): null
    flag mapping end*/
}
