/*
 * Binding fragment that starts a Google sign-in flow: signIn runs the prepareSignIn hook, obtains
 * the sign-in intent from the view model's auth provider, and launches it through
 * loginActivityResultLauncher.
 */
package app.ui.base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import androidx.activity.result.ActivityResultLauncher;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public abstract class SignInFragment<T extends ViewDataBinding> extends BindingFragment<T> implements LoginHost {

    public final int layoutId;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public static final int defaultRequestCode = 0;
    public ActivityResultLauncher<Intent> loginActivityResultLauncher;

    public SignInFragment(int layoutId) {
        super(layoutId);
        this.layoutId = layoutId;
    }

    public final void signIn() {
        this.prepareSignIn();
        GoogleSignInClient signInClient = this.getViewModel().repository.authProvider.getSignInClient();
        Intent signInIntent = signInClient.getSignInIntent();
        // The launcher must be assigned before signIn is called, since nothing here creates it.
        loginActivityResultLauncher.launch(signInIntent);
    }
}
