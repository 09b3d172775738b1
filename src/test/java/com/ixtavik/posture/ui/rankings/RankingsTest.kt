/*
 * Binds one RankingsAdapter view holder twice, first to the last row and then to the first, to
 * check that each bind sets the divider and the shortened name afresh.
 */
package com.ixtavik.posture.ui.rankings

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.ixtavik.posture.R
import com.ixtavik.posture.model.UserPublicProfile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.rankings.RankingsAdapter

/** A rankings row recycled from the last place shows its divider again; long names are shortened. */
@RunWith(RobolectricTestRunner::class)
class RankingsTest {
    @Test
    fun aRecycledRowShowsItsDividerAgainAndLongNamesAreShortened() {
        // The theme wrapper lets the row layout inflate with the app's theme attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Posture)
        val adapter = RankingsAdapter()
        adapter.submitList(listOf(UserPublicProfile("  Ana   Maria  de la Cruz Fernandez ", "", 2, "a"),
            UserPublicProfile("Bartholomew_the_magnificent_third", "", 1, "b")))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)

        // Position 1 is the last of two rows, so its divider is hidden. The 33-character name is
        // cut to its first 25 characters followed by two dots.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.binding.divider.visibility)
        assertEquals("Bartholomew_the_magnifice..", holder.binding.nameText.text.toString())
        // Rebinding the same holder for position 0 must show the divider again. The extra spaces
        // are trimmed and collapsed, and the name ends after Cruz.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.binding.divider.visibility)
        assertEquals("Ana Maria de la Cruz", holder.binding.nameText.text.toString())
    }
}
