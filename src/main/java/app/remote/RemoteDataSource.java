/*
 * Locates a reminder's document in the remote store, nested under the current user's document.
 */
package app.remote;

public final class RemoteDataSource extends app.data.BaseFirebaseRepository {

    public RemoteDataSource() {
        super();
    }

    public com.google.firebase.firestore.DocumentReference reminderDocument(String reminderId) {
        // The path is users/<current user id>/reminders/<reminderId>.
        return firestore.collection("users").document(currentUserId()).collection("reminders").document(reminderId);
    }
}
