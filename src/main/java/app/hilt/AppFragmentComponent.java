/*
 * Fragment component type in which every injectX method is abstract and left for a concrete
 * subclass. The four inject overrides at the end take the calls that come through the injector
 * interfaces, HomeFragmentInjector, SynAccountFragmentInjector, BottomSheetInjector and
 * RankingsFragmentInjector. Each passes its argument unchanged to the matching abstract injectX
 * method. getHiltInternalFactoryFactory likewise forwards to getInternalFactoryFactory, so the
 * name the Hilt runtime asks for and the subclass's method give the same factory.
 */
package app.hilt;

import app.home.HomeFragmentInjector;
import app.settings.dialog.SettingsDialog;
import app.ui.sync.SynAccountFragmentInjector;
import app.ui.ticket.BottomSheetInjector;

import com.ixtavik.posture.ui.account.AccountFragment;
import com.ixtavik.posture.ui.exercise.ExerciseBottomSheet;
import com.ixtavik.posture.ui.exercise.ExerciseCompletedDialog;
import com.ixtavik.posture.ui.home.HomeFragment;
import com.ixtavik.posture.ui.login.InternalLoginFragment;
import com.ixtavik.posture.ui.login.LoginFragment;
import com.ixtavik.posture.ui.notification.ClaimNotificationExpDialog;
import com.ixtavik.posture.ui.portal.PortalFragment;
import com.ixtavik.posture.ui.rankings.RankingsFragment;
import com.ixtavik.posture.ui.reminders.manage.ManageRemindersBottomSheet;
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderBottomSheet;
import com.ixtavik.posture.ui.settings.EditUserNameDialog;
import com.ixtavik.posture.ui.settings.SelectThemeDialog;
import com.ixtavik.posture.ui.settings.SelectThemeDialogInjector;
import com.ixtavik.posture.ui.settings.SettingsBottomSheet;
import com.ixtavik.posture.ui.sync.SynAccountFragment;
import com.ixtavik.posture.ui.ticket.TicketBottomSheet;
import com.ixtavik.posture.ui.welcome.WelcomeFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import ui.rankings.RankingsFragmentInjector;

/**
 * A fragment's component (Hilt's FragmentC): the fragments' injectors, and the fragment's view model factory
 * under the name the Hilt runtime asks for. The Hilt fragment bases cast it to their injector interfaces,
 * whose inject methods lead to the injectX methods here.
 */
public abstract class AppFragmentComponent implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, HomeFragmentInjector, SynAccountFragmentInjector,
        BottomSheetInjector, RankingsFragmentInjector, SelectThemeDialogInjector {

    /**
     * Supplies the view model factory for the fragment. Its only caller here is the override of
     * getHiltInternalFactoryFactory.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory();

    public abstract void injectSelectThemeDialog(SelectThemeDialog dialog);

    /**
     * Reached here through inject(HomeFragment).
     */
    public abstract void injectHomeFragment(HomeFragment fragment);

    /**
     * Of the eighteen injectX methods, only Home, SynAccount, Rankings and TicketBottomSheet are
     * reached through an override in this class. The others are called on this type directly.
     */
    public abstract void injectExerciseCompletedDialog(ExerciseCompletedDialog dialog);

    public abstract void injectClaimNotificationExpDialog(ClaimNotificationExpDialog dialog);

    /**
     * Reached here through inject(SynAccountFragment).
     */
    public abstract void injectSynAccountFragment(SynAccountFragment fragment);

    public abstract void injectSettingsDialog(SettingsDialog dialog);

    public abstract void injectLoginFragment(LoginFragment fragment);

    public abstract void injectEditUserNameDialog(EditUserNameDialog dialog);

    public abstract void injectSettingsBottomSheet(SettingsBottomSheet sheet);

    public abstract void injectAccountFragment(AccountFragment fragment);

    public abstract void injectWelcomeFragment(WelcomeFragment fragment);

    public abstract void injectInternalLoginFragment(InternalLoginFragment fragment);

    public abstract void injectExerciseBottomSheet(ExerciseBottomSheet sheet);

    /**
     * Reached here through inject(RankingsFragment).
     */
    public abstract void injectRankingsFragment(RankingsFragment fragment);

    public abstract void injectPortalFragment(PortalFragment fragment);

    public abstract void injectManageRemindersBottomSheet(ManageRemindersBottomSheet sheet);

    public abstract void injectNewReminderBottomSheet(NewReminderBottomSheet sheet);

    /**
     * Reached here through inject(TicketBottomSheet), the BottomSheetInjector entry.
     */
    public abstract void injectTicketBottomSheet(TicketBottomSheet sheet);

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getInternalFactoryFactory();
    }

    /**
     * HomeFragmentInjector's entry. It passes the fragment unchanged to injectHomeFragment.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(SynAccountFragment synAccountFragment) {
        injectSynAccountFragment(synAccountFragment);
    }

    /**
     * BottomSheetInjector's entry. It passes the sheet unchanged to injectTicketBottomSheet.
     */
    @Override
    public void inject(TicketBottomSheet bottomSheet) {
        injectTicketBottomSheet(bottomSheet);
    }

    /**
     * RankingsFragmentInjector's entry. It passes the fragment unchanged to
     * injectRankingsFragment.
     */
    @Override
    public void inject(RankingsFragment fragment) {
        injectRankingsFragment(fragment);
    }
}
