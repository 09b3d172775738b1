/*
 * Receives the outcome of a Firebase sign-in task and turns it into a profile state on a shared
 * flow. On success it builds a UserPrivateData from the signed-in user's fields and emits Loaded;
 * on failure it emits the shared Failed state. Because the flow is passed in, whoever holds it
 * sees each result.
 */
package app.profile;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.firebase.Timestamp;

import com.ixtavik.posture.model.UserPrivateData;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseUserMetadata;


import java.util.Date;

import app.model.NavigationHelper;
import app.model.ProfileState;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class UserDataCallback implements OnSuccessListener, OnFailureListener {
    /**
     * Untyped flow, so anything reading its states must cast them to ProfileState.
     */
    public final MutableStateFlow flow;

    public UserDataCallback(MutableStateFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast expects the task result to be an AuthResult; any other type raises
        // ClassCastException.
        AuthResult result = (AuthResult) obj;
        FirebaseUser user = result.getUser();
        FirebaseUserMetadata metadata;
        Long millis;
        // The assignment inside the condition runs only when user is non-null, so the metadata
        // lookup is skipped when there is no user.
        if (user != null && (metadata = user.getMetadata()) != null) {
            millis = metadata.getCreationTimestamp();
        } else {
            millis = null;
        }
        Timestamp timestamp;
        // With no stored time, timestamp falls back to Timestamp.now() rather than staying null.
        if (millis == null) {
            timestamp = Timestamp.now();
        } else {
            // For example, a creation time of 0 ms becomes the Unix epoch.
            timestamp = new Timestamp(new Date(millis));
        }
        String name = NavigationHelper.format(String.valueOf(user == null ? null : user.getDisplayName()));
        // Each field is read only when user is non-null, and String.valueOf then converts it to
        // text.
        String userId = String.valueOf(user == null ? null : user.getUid());
        String email = String.valueOf(user == null ? null : user.getEmail());
        String photoUrl = String.valueOf(user != null ? user.getPhotoUrl() : null);
        // roomId, country, experience and currentReminderId take their default values.
        UserPrivateData userPrivateData = new UserPrivateData(1, userId, name, "", email, photoUrl, timestamp, 0, "");
        // Setting the value replaces the previous state, so readers of the flow see Loaded with
        // the new profile.
        flow.setValue(new ProfileState.Loaded(userPrivateData));
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception's details do not reach the flow; every failure maps to the same Failed
        // instance.
        flow.setValue(ProfileState.Failed.INSTANCE);
    }
}
