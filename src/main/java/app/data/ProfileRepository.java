/*
 * Builds Firestore references to the signed-in user's document and public profile, plus a ranked
 * query over every user's public profile; the user id is read anew from auth on each call.
 */
package app.data;

import com.google.firebase.firestore.DocumentReference;

import com.google.firebase.firestore.Query;

public final class ProfileRepository extends BaseFirebaseRepository{

    public ProfileRepository() {
        super();
    }

    public DocumentReference userDocument(){
        return firestore.collection("users").document(currentUserId());
    }

    public DocumentReference publicProfileDocument(){
        return firestore.collection("users").document(currentUserId())
                .collection("public_profile").document("profile");
    }

    /**
     * With limit 10, the query returns the ten public profiles with the highest experience values.
     */
    public Query queryPublicProfiles(long limit){
        // Query over every "public_profile" collection, ordered by experience.
        return firestore.collectionGroup("public_profile").orderBy("experience", Query.Direction.DESCENDING).limit(limit);
    }


}
