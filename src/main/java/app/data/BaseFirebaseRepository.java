package app.data;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.firebase.firestore.WriteBatch;

import com.google.firebase.functions.FirebaseFunctions;

/**
 * Each instance looks up the default Firestore, Auth and us-central1 Functions instances once, at
 * construction.
 */
public class BaseFirebaseRepository {

    public final FirebaseAuth auth;
    public final FirebaseFirestore firestore;
    public final FirebaseFunctions functions;

    {
        // Default Firestore instance, cached in the Firestore component.
        // Lookup and insert happen under the component's lock, so concurrent repositories get one
        // shared "(default)" instance instead of creating two.
        firestore = FirebaseFirestore.getInstance();

        auth = FirebaseAuth.getInstance();

        // Functions instance for the us-central1 region, cached in the functions component.
        functions = FirebaseFunctions.getInstance("us-central1");
    }

    public final String currentUserId() {
        FirebaseUser user = auth.getCurrentUser();
        // With no signed-in user this returns the four-character text "null", not a null
        // reference, and that text ends up in document paths.
        return String.valueOf(user == null ? null : user.getUid());
    }

    public final WriteBatch batch() {
        return firestore.batch();
    }
}
