package com.ixtavik.posture.ui.rankings

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.databinding.RankingItemBindingImpl
import app.rankings.RankingsRepository
import app.data.ProfileRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.ixtavik.posture.R
import com.ixtavik.posture.model.UserPublicProfile
import com.ixtavik.posture.ui.portal.PortalViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.rankings.RankingViewHolder
import ui.rankings.RankingsAdapter

/** The portal's preview and the rankings screen over the remote stand-in, and the rankings rows. */
@RunWith(RobolectricTestRunner::class)
class RankingsTest {
    private val experience = listOf("r1" to 9000, "r2" to 7000, "r3" to 8000, "r4" to 6000)
    private fun profile(uid: String) =
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("public_profile").document("profile")

    @Before
    fun write() = experience.forEach { (uid, exp) -> profile(uid).set(UserPublicProfile("n$uid", "", exp, uid)) }

    @After
    fun delete() = experience.forEach { (uid, _) -> profile(uid).delete() }

    @Test
    fun profilesAreOrderedByExperienceAndThePortalShowsTheFirstThree() {
        val portal = PortalViewModel(RankingsRepository(ProfileRepository(0)))
        val rankings = RankingsViewModel(RankingsRepository(ProfileRepository(0)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("r1", "r3", "r2"), portal.topRankings.value!!.map { it.uid })
        assertEquals(listOf("r1", "r3", "r2", "r4"), rankings.rankings.value!!.take(4).map { it.uid })
    }

    @Test
    fun aRecycledRowShowsItsDividerAgain() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Posture)
        val divider = View(context).apply { id = R.id.divider }
        val row = ConstraintLayout(context).apply {
            tag = "layout/ranking_profile_vh_0"
            addView(ImageView(context).apply { tag = "binding_1" })
            (2..4).forEach { index -> addView(TextView(context).apply { tag = "binding_$index" }) }
            addView(divider)
            addView(Guideline(context).apply { id = R.id.guideline2 })
        }
        val holder = RankingViewHolder(RankingItemBindingImpl(null, row))
        val adapter = RankingsAdapter()
        adapter.submitList(listOf(UserPublicProfile("a", "", 2, "a"), UserPublicProfile("b", "", 1, "b")))

        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, divider.visibility)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, divider.visibility)
    }
}
