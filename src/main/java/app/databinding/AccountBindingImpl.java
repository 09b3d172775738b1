/*
 * Fills the account card from a view model: the user's name, a level computed from experience
 * points, and a title chosen by that level. Binding the view model or invalidating sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock, reads
 * viewModel.userData, observes it in slot 0 and redraws. Dirty bits: 0x1 userData changed, 0x2
 * view model bound, 0x4 full rebind from invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixtavik.posture.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountBindingImpl extends AccountBinding {

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public AccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four binding slots are mapped from the root. The private constructor takes the card from
        // slot 0, the username from 1, the level from 2 and the title from 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.card.setTag(null);
        this.levelText.setTag(null);
        this.levelTitleText.setTag(null);
        this.usernameText.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String privateDataModelUsername = null;
        int privateDataExperience = 0;
        int levelTitleIntRes = 0;
        androidx.lifecycle.LiveData<com.ixtavik.posture.model.UserPrivateData> viewModelUserData = null;
        com.ixtavik.posture.model.UserPrivateData viewModelUserDataGetValue = null;
        com.ixtavik.posture.ui.account.AccountViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so new data, a new view model or a full invalidation each
        // reread the whole chain and redraw every view.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userData
                    viewModelUserData = viewModel.userData;
                }
                // Called even when the LiveData is null so slot 0 always follows the current view
                // model rather than one bound earlier.
                updateLiveDataRegistration(0, viewModelUserData);

                if (viewModelUserData != null) {
                    // read viewModel.userData.getValue()
                    viewModelUserDataGetValue = viewModelUserData.getValue();
                }
                // With no view model or no value yet, the name stays null and experience stays 0,
                // which gives level 1.
                if (viewModelUserDataGetValue != null) {
                    // read viewModel.userData.getValue().username
                    privateDataModelUsername = viewModelUserDataGetValue.getUsername();
                    // read viewModel.userData.getValue().experience
                    privateDataExperience = viewModelUserDataGetValue.getExperience();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            final android.widget.TextView levelTextView = this.levelText;
            final android.content.Context levelTextContext = levelTextView.getContext();
            final Object[] levelTextArgs = new Object[1];

            // one level per 1000 experience points, starting at level 1
            final int levelNumber = privateDataExperience / 1000 + 1;
            // For example, 2500 experience gives 2500 / 1000 + 1 = 3, which becomes the single
            // format argument of the level string.
            levelTextArgs[0] = levelNumber;

            final java.lang.String levelTextText = levelTextContext.getString( R.string.account_level_title, levelTextArgs);
            levelTextView.setText(levelTextText);
            TextViewBindingAdapter.setText(this.usernameText, privateDataModelUsername);

            // Levels 1 to 6 each have their own title. Any other number, such as 7 from 6000
            // experience, takes the default level 7 title.
            switch (levelNumber) {
                case 1: {
                    levelTitleIntRes = R.string.level_1_title;
                    break;
                }
                case 2: {
                    levelTitleIntRes = R.string.level_2_title;
                    break;
                }
                case 3: {
                    levelTitleIntRes = R.string.level_3_title;
                    break;
                }
                case 4: {
                    levelTitleIntRes = R.string.level_4_title;
                    break;
                }
                case 5: {
                    levelTitleIntRes = R.string.level_5_title;
                    break;
                }
                case 6: {
                    levelTitleIntRes = R.string.level_6_title;
                    break;
                }
                default: {
                    levelTitleIntRes = R.string.level_7_title;
                }
            }

            this.levelTitleText.setText(levelTitleIntRes);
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is viewModel.userData, registered in executeBindings. A new value marks 0x1
                // and returns true.
                if (variableId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void bindViewModel(com.ixtavik.posture.ui.account.AccountViewModel ViewModel) {
        // Stored before the bit is set so the next executeBindings reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners the variable changed, and requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(com.ixtavik.posture.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, drops earlier bits, but 0x4 alone still passes the 0x7 test and
            // redraws everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtavik.posture.BR.viewModel == variableId) {
            bindViewModel((com.ixtavik.posture.ui.account.AccountViewModel) variable);
        } else {
            // Unknown variable ids return false so the caller can tell this layout has no such
            // variable.
            return false;
        }
        return true;
    }
}
