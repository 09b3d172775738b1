/*
 * One click listener class serves three home-screen actions, chosen by the kind passed in. Kind 0
 * navigates to the reminders sheet. Kind 1 starts the alarm coroutine in the view model's scope;
 * when exact alarms are not allowed, it instead shows a snackbar whose action is a new kind 2
 * listener. Any other kind opens the system page for granting the exact-alarm permission through
 * the fragment's result launcher.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.snackbar.Snackbar;
import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.home.HomeFragment;
import com.ixtavik.posture.ui.home.HomeViewModel;

import app.model.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.SnackbarProvider;
import androidx.lifecycle.ViewModelKt;

public final class HomeClickListener implements View.OnClickListener {
    // 0: open reminders, 1: start alarm, 2: request exact alarm permission
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NavigationHelper.navigate(fragment, R.id.manageRemindersBottomSheet);
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                // Only Android 12 (API 31) and later put exact alarms behind a permission, so
                // older versions go straight to starting the alarm.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !homeFragment.getViewModel().alarm.alarmManager.canScheduleExactAlarms()) {
                    // Requires the host activity to implement SnackbarProvider; any other activity
                    // throws ClassCastException here.
                    SnackbarProvider snackBarProvider = (SnackbarProvider) homeFragment.requireActivity();
                    String message = homeFragment.getString(R.string.snack_action_require_permission);
                    snackBarProvider.showSnackBar(message, Snackbar.LENGTH_LONG, R.string.action_give_permission, false, new HomeClickListener(homeFragment, 2));
                } else {
                    HomeViewModel model = homeFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeAlarmCoroutine(model, null));
                }
                return;
            }
            default: {
                ActivityResultLauncher<Intent> launcher = fragment.requestPermissionLauncher;
                if (launcher == null) {
                    // The helper always throws, so the launcher must be set before this click; the
                    // throw null line is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                    throw null;
                }
                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                // Targets this app's package so the settings page opens on its own entry.
                intent.setData(Uri.parse("package:com.ixtavik.posture"));
                launcher.launch(intent, null);
                return;
            }
        }
    }

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
