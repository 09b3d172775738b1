package com.ixtavik.posture.ui.exercise

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.model.SimpleResult
import app.observer.SecondsObserver
import app.timer.ExerciseCountDownTimer
import com.ixtavik.posture.R
import com.ixtavik.posture.model.DayLog
import com.ixtavik.posture.model.Exercise
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.FirebasePostureRepository
import sheet.ExerciseBottomSheetArgs
import java.time.Duration

/** The exercise countdown, through the timer and the observer the start button attaches, on the app's nav graph. */
@RunWith(RobolectricTestRunner::class)
class ExerciseCountdownTest {

    /** Stands for the exercise sheet: a fragment with the sheet's arguments and a view. */
    class Sheet : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = FrameLayout(requireContext())
    }

    /** Records where the nav controller goes, in place of the fragment and dialog navigators. */
    @Navigator.Name("dialog")
    class Recorder : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) = destination
        override fun popBackStack() = true
    }

    private val repository = object : FirebasePostureRepository {
        override suspend fun insertDayLog(log: DayLog) = SimpleResult.Success
        override suspend fun getLastWeekLogs() = emptyList<DayLog>()
    }

    @Test
    fun theCountdownsEndOpensTheCompletedDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val exercise = Exercise(R.string.exercise_neck_title, R.string.exercise_neck_summary, 1, R.color.exercise_neck,
            R.drawable.ic_exercise_neck, R.array.exercise_neck_steps)
        val sheet = Sheet().apply { arguments = ExerciseBottomSheetArgs(exercise).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow()
        val nav = NavController(activity)
        nav.navigatorProvider.addNavigator("fragment", Recorder())
        nav.navigatorProvider.addNavigator("dialog", Recorder())
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_graph).apply { startDestination = R.id.exerciseBottomSheet }, sheet.arguments)
        Navigation.setViewNavController(sheet.requireView(), nav)

        val viewModel = ExerciseViewModel(repository)
        viewModel.timer = ExerciseCountDownTimer(viewModel, 1, 1000, 50L).start()
        viewModel.seconds.observe(sheet.viewLifecycleOwner, SecondsObserver(sheet))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.exerciseBottomSheet, nav.currentDestination!!.id)
        assertEquals(10, viewModel.seconds.value)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(20, viewModel.seconds.value)
        assertEquals(R.id.exerciseCompletedDialog, nav.currentDestination!!.id)
    }
}
