package app.model;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.ixtavik.posture.R;

/**
 * The app's small view and navigation helpers.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /** Navigates the fragment's nav controller to a destination or along an action. */
    public static void navigate(Fragment fragment, int destinationOrActionId) {
        NavHostFragment.findNavController(fragment).navigate(destinationOrActionId);
    }

    /** Opens the address in the app that views it (the browser). */
    public static void openUrl(Fragment fragment, String url) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** True when the fragment's resources are in night mode. */
    public static boolean isDarkThemeOn(Fragment fragment) {
        int nightMode = fragment.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The activity's NavHostFragment (R.id.nav_host_fragment of activity_main). */
    public static Fragment getNavHostFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** A display name made a username: trimmed, inner runs of white space made one space. */
    public static String format(String name) {
        return name.trim().replaceAll("\\s+", " ");
    }

    /** Loads the raw Lottie animation into the view and plays it. */
    public static void setLottieAnimation(LottieAnimationView view, int rawRes) {
        view.setAnimation(rawRes);
        view.playAnimation();
    }

    /** A short snackbar with the message over the fragment's own view (a sheet shows it on the sheet). */
    public static void showSnackBar(Fragment fragment, int messageRes) {
        Snackbar.make(fragment.requireView(), messageRes, Snackbar.LENGTH_SHORT).show();
    }
}
