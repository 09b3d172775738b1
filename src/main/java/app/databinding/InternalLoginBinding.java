/*
 * Abstract binding for a screen with two buttons and a progress bar. The constructor takes ten
 * views but keeps only those three, and subclasses receive the fragment through bindFragment.
 */
package app.databinding;

import android.view.View;

import com.ixtavik.posture.ui.login.InternalLoginFragment;

public abstract class InternalLoginBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final android.widget.ProgressBar progressBar;
    // variables
    public InternalLoginFragment mFragment;


    public InternalLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View frameLayout
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , android.widget.ProgressBar progressBar
        , android.widget.TextView subtitleTextView
        , android.widget.TextView texView44
        , android.widget.TextView textView13
        , android.widget.TextView textView19
        , android.widget.TextView textView60
        , android.widget.TextView titleTextView
    ) {
        // frameLayout and the six text views reach this constructor but are not stored, so they
        // are not reachable through this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
    }

    public abstract void bindFragment(InternalLoginFragment Fragment);
}
