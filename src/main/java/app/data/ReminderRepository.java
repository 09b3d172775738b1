package app.data;

public final class ReminderRepository extends BaseFirebaseRepository {

    // The argument does not change how the repository is built.
    public ReminderRepository(int variant) {
        super();
    }

    /**
     * Path segments are "users", the current user id, "reminders" and then reminderId.
     */
    public com.google.firebase.firestore.a_2 reminderDocument(String reminderId) {
        return firestore.a("users").e(currentUserId()).a("reminders").e(reminderId);
    }
}
