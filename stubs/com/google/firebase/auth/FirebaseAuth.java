// Stand-in for Firebase Authentication (firebase-auth is not served): a local auth whose current user is
// set by signInWithCredential and cleared by signOut. A Google credential's id token is read as a JWT:
// "sub" is the uid, "name", "email" and "picture" the profile; an account's creation time is its first
// sign-in here.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, Long> creationTimes = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JSONObject claims;
        try {
            String payload = credential.idToken.split("\\.")[1];
            claims = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed", e));
        }
        String uid = claims.optString("sub");
        if (uid.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential has no subject"));
        }
        Long created = creationTimes.get(uid);
        if (created == null) {
            created = System.currentTimeMillis();
            creationTimes.put(uid, created);
        }
        FirebaseUser user = new FirebaseUser(uid, claims.optString("name", null), claims.optString("email", null),
                claims.optString("picture", null), created);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
