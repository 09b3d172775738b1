package com.ixtavik.posture

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as the launcher does and reaches what it shows, for the job tests. */
object TestApp {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The last started activity's controller (recreate it as a rotation does). */
    lateinit var controller: ActivityController<MainActivity>

    /** The launcher intent of the manifest, then MainActivity; a first start opens on the welcome pages. */
    fun start(firstStart: Boolean = false): MainActivity {
        forgetEarlierActivities()
        DataStore(app).setFirstStart(firstStart)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return controller.get()
    }

    /**
     * AppCompat keeps every live activity in a static set across tests (Robolectric resets Android's state, not
     * the libraries'), and a theme change recreates them all: this test's activities only.
     */
    private fun forgetEarlierActivities() {
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        field.isAccessible = true
        (field.get(null) as MutableCollection<*>).clear()
    }

    /** Runs what is queued on the main thread (navigation, LiveData, posted work). */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Room and WorkManager answer on their own threads: runs the main looper until [done] holds (10 s at most). */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(5) }
        idle()
        assertTrue("the app did not get there in time", done())
    }

    /** The fragment the nav host shows on top (a screen, sheet or dialog destination). */
    fun shown(activity: MainActivity): Fragment {
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last()
    }
}
