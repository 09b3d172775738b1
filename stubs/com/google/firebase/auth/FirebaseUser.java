// Stand-in for Firebase Authentication's FirebaseUser (see FirebaseAuth).
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;
    private final String photoUrl;
    private final long creationTimestamp;

    FirebaseUser(String uid, String displayName, String email, String photoUrl, long creationTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.creationTimestamp = creationTimestamp;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    /**
     * The metadata here is never null and carries only the timestamp given to the constructor.
     * Firebase's getMetadata may return null.
     */
    public FirebaseUserMetadata getMetadata() {
        return () -> creationTimestamp;
    }
}
