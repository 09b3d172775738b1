/*
 * Sign-in screen contract: view model access plus pre- and post-sign-in hooks.
 */
package app.ui.base;

import com.ixtavik.posture.ui.login.LoginViewModel;

public interface LoginHost {
    LoginViewModel getViewModel();

    void prepareSignIn();

    void observeViewModel();

    void onSignInFinished();
}
