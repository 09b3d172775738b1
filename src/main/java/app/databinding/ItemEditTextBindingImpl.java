/*
 * Registers this binding on a row's root and accepts an item variable without reading it. Because
 * nothing is drawn, rebind requests only switch the pending state that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixtavik.posture.R;
import app.model.SettingItem;

/**
 * Binding with no expressions: the four views are captured once and nothing is ever redrawn, so
 * executeBindings only clears the pending flags.
 */
public class ItemEditTextBindingImpl extends ItemEditTextBinding {

    /**
     * Views with ids are mapped to slots 1 to 4 in the order the constructor casts them: divider
     * 4, image 3, edit text 2, name text 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemName, 1);
        sViewsWithIds.put(R.id.itemEditText, 2);
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemEditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's binding tag lets this binding be found from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setModel(SettingItem Model) {
        // The layout binds no expressions to the model.
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit used, and any nonzero value keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the item id even though setModel stores nothing, so the caller treats
        // the variable as accepted.
        if (com.ixtavik.posture.BR.item == variableId) {
            setModel((app.model.SettingItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
