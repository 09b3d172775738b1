package app.user

import android.content.Context
import android.content.Intent
import app.alarm.PostureAlarmManager
import app.dao.UserPrivateDataDao
import app.model.ProfileState
import app.profile.UserDataCallback
import app.remote.RemoteDataSource
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.GoogleAuthProvider
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.model.UserPrivateData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user: Google sign-in turned into a user of the remote store and a profile, and sign-out.
 */
class UserRepository(
    private val context: Context,
    private val remote: RemoteDataSource,
    private val dataStore: DataStore,
    private val userDao: UserPrivateDataDao,
    @JvmField val authProvider: GoogleSignInHelper,
    private val alarmManager: PostureAlarmManager
) {

    /** The profile of the last sign-in: Loading until its result, then Loaded or Failed. */
    @JvmField
    val profileState = MutableStateFlow<ProfileState>(ProfileState.Loading.INSTANCE)

    val isSignedIn: Boolean
        get() = remote.auth.currentUser != null

    /**
     * Signs in with the Google account of the sign-in activity's result (its id token makes the credential);
     * profileState then gets the user's profile, or Failed.
     */
    fun signIn(data: Intent?) {
        profileState.value = ProfileState.Loading.INSTANCE
        val account = GoogleSignIn.getSignedInAccountFromIntent(data)
        if (!account.isSuccessful) {
            profileState.value = ProfileState.Failed.INSTANCE
            return
        }
        remote.auth.signInWithCredential(GoogleAuthProvider.getCredential(account.result.idToken, null))
            .addOnSuccessListener(UserDataCallback(profileState))
            .addOnFailureListener(UserDataCallback(profileState))
    }

    /** Signs out of the remote store and the Google account; the local user row becomes a signed-out one. */
    suspend fun signOut() {
        remote.auth.signOut()
        authProvider.getSignInClient().signOut()
        userDao.insertUserPrivateData(UserPrivateData())
        profileState.value = ProfileState.Loading.INSTANCE
    }
}
