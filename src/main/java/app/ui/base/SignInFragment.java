package app.ui.base;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import f4.l_2;

public abstract class SignInFragment<T extends ViewDataBinding> extends BindingFragment<T> implements LoginHost {

    public final int layoutId;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public static final int defaultRequestCode = 0;
    public androidx.activity.result.c_2<Intent> loginActivityResultLauncher;

    public SignInFragment(int layoutId) {
        super(layoutId);
        this.layoutId = layoutId;
    }

    /**
     * prepareSignIn runs before the client is read and the intent is built.
     */
    public final void signIn() {
        this.prepareSignIn();
        e4.b_2 signInClient = this.getViewModel().repository.authProvider.getSignInClient();
        Context context = signInClient.a;
        int mode = signInClient.e();
        // Zero-based index: mode 3 gives APPAUTH_SIGN_IN, mode 4 the plain intent, any other
        // nonzero mode NO_IMPL.
        int modeIndex = mode - 1;
        // Mode 0 has no index; throw null raises NullPointerException.
        if (mode == 0) {
            throw null;
        }
        Intent signInIntent;
        if (modeIndex != 2) {
            if (modeIndex != 3) {
                GoogleSignInOptions options = signInClient.d;
                l_2.a.a("getNoImplementationSignInIntent()");
                signInIntent = l_2.a(context, options);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                signInIntent = l_2.a(context, signInClient.d);
            }
        } else {
            GoogleSignInOptions options = signInClient.d;
            l_2.a.a("getFallbackSignInIntent()");
            signInIntent = l_2.a(context, options);
            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        androidx.activity.result.c_2<Intent> launcher = this.loginActivityResultLauncher;
        // loginActivityResultLauncher must be set before signIn, or this throws
        // NullPointerException.
        launcher.a(signInIntent, null);
    }
}
