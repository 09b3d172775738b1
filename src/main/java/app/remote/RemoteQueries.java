package app.remote;

import app.data.BaseFirebaseRepository;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Query;

public final class RemoteQueries extends BaseFirebaseRepository{

    // The argument does not change how the repository is built.
    public RemoteQueries(int variant) {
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
     * Limit must be positive. Zero or a negative value throws IllegalArgumentException before any
     * query is returned.
     */
    public Query queryPublicProfiles(long limit){
        return firestore.collectionGroup("public_profile").orderBy("experience", Query.Direction.DESCENDING).limit(limit);
    }


}
