/*
 * Inflates the settings entries from R.xml.settings and handles a tap on each by its key: theme,
 * username, credits, ticket and sign_in open another destination through NavigationHelper,
 * sign_out calls the view model, and any other key goes to the superclass. The view model comes
 * from the parent fragment's store, so this list reads the same sign-in and user state as its
 * parent. Entry visibility and the username summary follow that state's LiveData while the view
 * exists.
 */
package app.settings.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.ixtavik.posture.R;
import com.ixtavik.posture.ui.settings.SelectThemeDialog;
import com.ixtavik.posture.ui.settings.SettingsViewModel;

import app.model.NavigationHelper;

/**
 * The settings sheet's entries (res/xml/settings): theme, username, credits, support ticket, and sign-in or
 * sign-out. It shares the sheet's view model.
 */
public final class SettingsDialog extends PreferenceFragmentCompat {
    public SettingsViewModel viewModel;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        // requireParentFragment() throws if this fragment is not nested in another; onViewCreated
        // reads viewModel, so it must be set here first.
        viewModel = new ViewModelProvider(requireParentFragment()).get(SettingsViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // choiceOf turns the stored theme into an index that must fall inside the theme_names
        // array.
        int theme = SelectThemeDialog.choiceOf(viewModel.getTheme());
        findPreference("theme").setSummary(getResources().getStringArray(R.array.theme_names)[theme]);
        // The view lifecycle owner stops these updates when the view is destroyed; sign_in shows
        // only when signed out, sign_out and username only when signed in.
        viewModel.signedIn.observe(getViewLifecycleOwner(), signedIn -> {
            findPreference("sign_in").setVisible(!signedIn);
            findPreference("sign_out").setVisible(signedIn);
            findPreference("username").setVisible(signedIn);
        });
        // A null user blanks the summary instead of leaving the last name shown.
        viewModel.user.observe(getViewLifecycleOwner(), user -> findPreference("username").setSummary(user == null ? "" : user.getUsername()));
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        switch (preference.getKey()) {
            // Returning true marks the click as handled, so the superclass does nothing more with
            // it.
            case "theme":
                NavigationHelper.navigate(this, R.id.selectThemeDialog);
                return true;
            case "username":
                NavigationHelper.navigate(this, R.id.editUserNameDialog);
                return true;
            case "credits":
                NavigationHelper.navigate(this, R.id.creditsBottomSheet);
                return true;
            case "ticket":
                NavigationHelper.navigate(this, R.id.ticketBottomSheet);
                return true;
            case "sign_in":
                NavigationHelper.navigate(this, R.id.loginFragment);
                return true;
            case "sign_out":
                viewModel.signOut();
                return true;
            default:
                return super.onPreferenceTreeClick(preference);
        }
    }
}
