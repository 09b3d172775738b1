package com.ixtavik.posture.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.l_2
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J21: a push message becomes a notification whose tap opens the message's uri in the app. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun pushMessageIsPosted() {
        val service = FirebaseMessagingService().apply { notifications = l_2(context) }
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Bonus")
            putString("gcm.n.body", "Claim 20 experience")
            putString("uriString", "posture://claim/20")
        })
        service.onMessageReceived(message)

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Bonus", posted.extras.getString("android.title"))
        assertEquals("Claim 20 experience", posted.extras.getString("android.text"))
        assertEquals(l_2.PUSH_CHANNEL, posted.channelId)
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(Uri.parse("posture://claim/20"), open.data)
        assertEquals(context.packageName, open.`package`)
    }
}
