package app.account

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.alarm.PostureAlarmManager
import app.databinding.AccountBindingImpl
import app.model.SimpleResult
import app.data.ProfileRepository
import app.settings.SettingsRepository
import base.weekChartEntries
import com.google.android.material.card.MaterialCardView
import com.ixtavik.posture.R
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase
import com.ixtavik.posture.model.DayLog
import com.ixtavik.posture.model.UserPrivateData
import com.ixtavik.posture.ui.account.AccountViewModel
import com.ixtavik.posture.ui.notification.NotificationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/** Experience, levels and day logs: AccountRepository on Robolectric's SQLite, and the account screen's rules. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val users = db.dayLogDao()
    private val logs = db.reminderDao()
    private val repository = AccountRepository(logs, db, users)

    @After
    fun close() = db.close()

    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        val end = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return value!!
    }

    @Test
    fun todaysLogIsCreatedThenUpdatedAndTheExperienceAdded() = runBlocking {
        users.insertUserPrivateData(UserPrivateData(experience = 990))
        assertEquals(SimpleResult.Success, repository.insertDayLog(DayLog(expGained = 10, exercises = 1)))
        assertEquals(SimpleResult.Success, repository.insertDayLog(DayLog(expGained = 20, exercises = 1)))
        assertEquals(DayLog(LocalDate.now().toString(), 30, 0, 2), logs.getTodayLog())
        assertEquals(1020, users.getUserPrivateData().experience)
    }

    @Test
    fun theDailyLimitRefusesMoreExperienceAndWritesNothing() = runBlocking {
        users.insertUserPrivateData(UserPrivateData())
        assertEquals(SimpleResult.Success, repository.insertDayLog(DayLog(expGained = 95, exercises = 1)))
        assertEquals(SimpleResult.ActionError, repository.insertDayLog(DayLog(expGained = 10, exercises = 1)))
        assertEquals(SimpleResult.Success, repository.insertDayLog(DayLog(expGained = 5, exercises = 1)))
        assertEquals(DayLog(LocalDate.now().toString(), AccountRepository.DAILY_EXPERIENCE_LIMIT, 0, 2), logs.getTodayLog())
        assertEquals(100, users.getUserPrivateData().experience)
    }

    @Test
    fun aNotificationsExperienceIsClaimedOnce() {
        runBlocking { users.insertUserPrivateData(UserPrivateData(experience = 5)) }
        val viewModel = NotificationViewModel(repository)
        viewModel.claimExperience(15)
        viewModel.claimExperience(15)
        assertEquals(SimpleResult.Success, viewModel.result.await())
        runBlocking {
            assertEquals(DayLog(LocalDate.now().toString(), 15, 1, 0), logs.getTodayLog())
            assertEquals(20, users.getUserPrivateData().experience)
        }
    }

    @Test
    fun theHeaderShowsTheLevelOfEachThousandExperienceAndItsTitle() {
        runBlocking { users.insertUserPrivateData(UserPrivateData(username = "ana", experience = 2350)) }
        val settings = SettingsRepository(users, ProfileRepository(0), PostureAlarmManager(context, DataStore(context)))
        val viewModel = AccountViewModel(settings, repository)
        viewModel.userData.await()
        val themed = ContextThemeWrapper(context, R.style.Theme_Posture)
        val texts = List(3) { TextView(themed).apply { tag = "binding_${it + 1}" } }
        val card = MaterialCardView(themed).apply { tag = "layout/user_account_header_0"; texts.forEach(::addView) }
        val binding = AccountBindingImpl(null, card)

        binding.bindViewModel(viewModel)
        binding.executePendingBindings()
        assertEquals(listOf("ana", "Level 3", "Level 3 title"), texts.map { it.text.toString() })
    }

    @Test
    fun theWeekChartHasTheLastSevenDaysOldestFirst() {
        val logs = listOf(DayLog("2024-01-10", 30, 0, 3), DayLog("2024-01-04", 20, 0, 2), DayLog("2024-01-03", 99, 0, 9))
        assertEquals(
            listOf("Thu" to 20f, "Fri" to 0f, "Sat" to 0f, "Sun" to 0f, "Mon" to 0f, "Tue" to 0f, "Wed" to 30f),
            weekChartEntries(logs, LocalDate.of(2024, 1, 10))
        )
    }
}
