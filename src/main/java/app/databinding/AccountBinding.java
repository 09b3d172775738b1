/*
 * Abstract binding for the account card. It keeps the card and three text views that a subclass
 * passes in, and declares bindViewModel, through which the subclass receives the view model it
 * reads.
 */
package app.databinding;

import android.view.View;

import com.ixtavik.posture.ui.account.AccountViewModel;

public abstract class AccountBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView card;
    public final android.widget.TextView levelText;
    public final android.widget.TextView usernameText;
    public final android.widget.TextView levelTitleText;
    // variables
    public AccountViewModel mViewModel;


    public AccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , android.widget.TextView levelText
        , android.widget.TextView usernameText
        , android.widget.TextView levelTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.levelText = levelText;
        this.usernameText = usernameText;
        this.levelTitleText = levelTitleText;
    }

    /**
     * Implementations store the view model in mViewModel and request a rebind, so the views are
     * filled in later, not during this call.
     */
    public abstract void bindViewModel(AccountViewModel ViewModel);
}
