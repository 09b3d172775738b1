/*
 * Abstract binding for a screen with back, help and login buttons. The constructor takes nine
 * views and keeps four of them, the three buttons and the progress bar, and bindFragment hands the
 * fragment to a subclass.
 */
package app.databinding;

import android.view.View;

import com.ixtavik.posture.ui.login.LoginFragment;

public abstract class LoginBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.floatingactionbutton.FloatingActionButton backButton;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.Button helpButton;
    public final com.google.android.material.button.MaterialButton loginButton;
    // variables
    public LoginFragment mFragment;


    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton backButton
        , android.widget.ImageView imageView3
        , android.widget.ImageView imageView7
        , com.google.android.material.card.MaterialCardView materialCardView2
        , android.widget.ProgressBar progressBar
        , android.widget.TextView textView3
        , android.widget.Button helpButton
        , com.google.android.material.button.MaterialButton loginButton
        , android.widget.TextView textView59
    ) {
        // The two images, the card and the two text views are not stored, so they cannot be
        // reached from this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.helpButton = helpButton;
        this.loginButton = loginButton;
    }

    public abstract void bindFragment(LoginFragment Fragment);
}
