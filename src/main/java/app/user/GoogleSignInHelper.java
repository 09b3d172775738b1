package app.user;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.ixtavik.posture.R;

/**
 * The app's Google sign-in helper (UserRepository's authProvider): a client of play-services-auth that asks
 * for the account's e-mail and id token, the token the remote store's credential is made from.
 */
public final class GoogleSignInHelper {
    public final Context context;

    public GoogleSignInHelper(Context context) {
        this.context = context;
    }

    public GoogleSignInClient getSignInClient() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        return GoogleSignIn.getClient(context, options);
    }
}
