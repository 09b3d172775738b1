package app.remote

import android.util.Base64
import app.data.ProfileRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ixtavik.posture.model.UserPublicProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remote sources against the Firestore/Auth stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteSourcesTest {

    @Test
    fun documentsLieUnderTheSignedInUser() {
        val claims = Base64.encodeToString("""{"sub":"u1"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("h.$claims.s", null))
        assertEquals("users/u1/reminders/r1", RemoteDataSource(1).reminderDocument("r1").path)
        assertEquals("users/u1", ProfileRepository(0).userDocument().path)
        assertEquals("users/u1/public_profile/profile", ProfileRepository(0).publicProfileDocument().path)
    }

    @Test
    fun rankingsAreTheMostExperiencedProfiles() {
        val users = FirebaseFirestore.getInstance().collection("users")
        for ((uid, exp) in listOf("a" to 10, "b" to 30, "c" to 20)) {
            users.document(uid).collection("public_profile").document("profile").set(UserPublicProfile(uid, "", exp, uid))
        }
        users.document("d").collection("reminders").document("r").set(mapOf("experience" to 99))
        val top = ProfileRepository(0).queryPublicProfiles(2).get().result.toObjects(UserPublicProfile::class.java)
        assertEquals(listOf("b", "c"), top.map { it.uid })
        assertThrows(IllegalArgumentException::class.java) { ProfileRepository(0).queryPublicProfiles(0) }
    }
}
