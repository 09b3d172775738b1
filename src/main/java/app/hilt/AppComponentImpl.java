/*
 * Wires the app's dependency-injection graph for Hilt. One application-level component holds three
 * lazily built singletons: the Room database, the DataStore and the ticket data source. Most other
 * objects are rebuilt on each request. Nested inner classes follow the Android scopes: an
 * activity-retained component hands out activity components, which hand out fragment injectors and
 * the ViewModel factory. A ViewModel component builds each ViewModel by integer id through its own
 * SwitchingProvider. Workers and ViewModels are looked up by fully qualified class-name keys, so
 * the key strings, the provider ids and the key set given to the ViewModel factory must stay in
 * step.
 */
package app.hilt;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.alarm.PostureAlarmManager;
import app.dao.DayLogDao;
import app.dao.ReminderDao;
import app.dao.UserPrivateDataDao;
import app.data.ReminderRepository;
import app.di.AppModule;
import app.rankings.RankingsRepository;
import app.remote.RemoteDataSource;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import app.remote.TicketDataSource;
import app.settings.SettingsRepository;
import app.settings.dialog.SettingsDialog;
import app.sync.SyncRepository;
import app.ticket.TicketRepository;
import app.user.GoogleSignInHelper;
import app.user.UserRepository;

import com.ixtavik.posture.App;
import com.ixtavik.posture.alarm.ReminderBroadcast;
import com.ixtavik.posture.data.datasource.local.DataStore;
import com.ixtavik.posture.data.datasource.local.room.db.AppDatabase;
import com.ixtavik.posture.fcm.FirebaseMessagingService;
import com.ixtavik.posture.ui.account.AccountFragment;
import com.ixtavik.posture.ui.account.AccountViewModel;
import com.ixtavik.posture.ui.exercise.ExerciseBottomSheet;
import com.ixtavik.posture.ui.exercise.ExerciseCompletedDialog;
import com.ixtavik.posture.ui.exercise.ExerciseViewModel;
import com.ixtavik.posture.ui.home.HomeFragment;
import com.ixtavik.posture.ui.home.HomeViewModel;
import com.ixtavik.posture.ui.login.InternalLoginFragment;
import com.ixtavik.posture.ui.login.LoginFragment;
import com.ixtavik.posture.ui.login.LoginViewModel;
import com.ixtavik.posture.ui.main.MainActivity;
import com.ixtavik.posture.ui.main.MainViewModel;
import com.ixtavik.posture.ui.notification.ClaimNotificationExpDialog;
import com.ixtavik.posture.ui.notification.NotificationHelper;
import com.ixtavik.posture.ui.notification.NotificationViewModel;
import com.ixtavik.posture.ui.portal.PortalFragment;
import com.ixtavik.posture.ui.portal.PortalViewModel;
import com.ixtavik.posture.ui.rankings.RankingsFragment;
import com.ixtavik.posture.ui.rankings.RankingsViewModel;
import com.ixtavik.posture.ui.reminders.manage.ManageRemindersBottomSheet;
import com.ixtavik.posture.ui.reminders.manage.ManageRemindersViewModel;
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderBottomSheet;
import com.ixtavik.posture.ui.reminders.new_edit.NewReminderViewModel;
import com.ixtavik.posture.ui.settings.EditUserNameDialog;
import com.ixtavik.posture.ui.settings.SelectThemeDialog;
import com.ixtavik.posture.ui.settings.SettingsBottomSheet;
import com.ixtavik.posture.ui.settings.SettingsViewModel;
import com.ixtavik.posture.ui.sync.SynAccountFragment;
import com.ixtavik.posture.ui.sync.SyncAccountViewModel;
import com.ixtavik.posture.ui.ticket.TicketBottomSheet;
import com.ixtavik.posture.ui.ticket.TicketViewModel;
import com.ixtavik.posture.ui.welcome.WelcomeFragment;

import java.util.Map;
import java.util.Objects;

import androidx.room.Room;
import app.data.ProfileRepository;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

/**
 * Root of the component tree, created by HiltApplication. Every nested component is an inner
 * class, so it reaches the singletons and shared getters through AppComponentImpl.this.
 */
public final class AppComponentImpl extends AppComponent {
  /**
   * Holds a MemoizedSentinel until getAppDatabase first builds the database, then the AppDatabase
   * itself. It is volatile so a thread reading it outside the lock sees the fully built value.
   */
  public volatile Object appDatabaseHolder;

  /**
   * Same holder scheme as appDatabaseHolder, filled by getDataStore.
   */
  public volatile Object dataStoreHolder;

  /**
   * Filled by the TicketViewModel branch of the ViewModel SwitchingProvider. It lives on this
   * outer component so that every ViewModel component shares one TicketDataSource.
   */
  public volatile Object ticketDataSourceHolder;

  /**
   * Cached worker-factory provider with SwitchingProvider id 0. It stays null until initializeApp
   * first runs.
   */
  public volatile Provider<Object> syncAccountWorkerProvider;

  /**
   * Cached worker-factory provider with SwitchingProvider id 1, set alongside
   * syncAccountWorkerProvider.
   */
  public volatile Provider<Object> uploadReminderWorkerProvider;

  /**
   * Supplies the application Context and Application to every getter that needs one.
   */
  public final ApplicationContextModule applicationContextModule;

  public final AppModule appModule;

  /**
   * Both modules are supplied by the component supplier in HiltApplication.
   */
  public AppComponentImpl(AppModule appModule, ApplicationContextModule applicationContextModule) {
    // Each holder starts with its own MemoizedSentinel. The getters lock on that instance, so each
    // singleton has a separate lock. While a holder is still a MemoizedSentinel, its value has not been
    // built.
    this.appDatabaseHolder = new MemoizedSentinel();
    this.dataStoreHolder = new MemoizedSentinel();
    this.ticketDataSourceHolder = new MemoizedSentinel();

    this.appModule = appModule;
    this.applicationContextModule = applicationContextModule;
  }

  /**
   * Fills the App's injected fields: a worker factory built from the worker-key map, a
   * notification helper and the shared DataStore. HiltApplication calls this from onCreate before
   * calling super.onCreate.
   */
  @Override
  public void initializeApp(App app) {
    // Each provider is created once and reused on later calls, so repeated injection passes the
    // same provider objects into the worker map.
    Provider syncProvider = syncAccountWorkerProvider;
    if (syncProvider == null) {
      syncProvider = new SwitchingProvider<>(0);
      syncAccountWorkerProvider = syncProvider;
    }
    Provider uploadProvider = uploadReminderWorkerProvider;
    if (uploadProvider == null) {
      uploadProvider = new SwitchingProvider<>(1);
      uploadReminderWorkerProvider = uploadProvider;
    }
    // Two key/provider pairs follow. Each key must equal the worker's
    // class name, and each provider id (0, 1) must match the case in SwitchingProvider.get.
    ImmutableMap workers = ImmutableMap.of(
        "com.ixtavik.posture.workers.SyncAccountWorker", syncProvider,
        "com.ixtavik.posture.workers.UploadReminderWorker", uploadProvider);
    // provideFactory wraps the map in a WorkerFactory, which picks a provider by the worker's
    // class name when a worker is created.
    app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workers);
    // Receives a new notification helper instance, not a shared one.
    app.notifications = getNotificationHelper();
    // getDataStore returns the singleton, so App shares its DataStore with every other consumer.
    app.dataStore = getDataStore();
  }

  /**
   * Called for each ReminderBroadcast. The alarm manager, repository and notification helper are
   * fresh instances each time, while the DataStore inside them is the shared one.
   */
  @Override
  public void injectReminder(ReminderBroadcast reminderBroadcast) {
    reminderBroadcast.postureAlarmManager = getPostureAlarmManager();
    reminderBroadcast.reminderRepository = getReminderRepository();
    reminderBroadcast.notifications = getNotificationHelper();
  }

  // Lazily builds the Room database once, guarded by double-checked locking.
  public final AppDatabase getAppDatabase() {
    // Fast path: once the database is built, the holder is read without taking a lock.
    Object local = appDatabaseHolder;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself. A second thread that waited here re-reads the holder
      // and finds the database already stored, so the builder runs only once.
      synchronized (local) {
        local = appDatabaseHolder;
        if (local instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          // The name passed here is the database file name, so changing it makes Room open a
          // different, empty file.
          local = Room.databaseBuilder(context, AppDatabase.class, "posture_reminder_database").build();
          // reentrantCheck throws if the holder already holds a different value, which can only
          // happen if building the value re-entered this getter.
          DoubleCheck.reentrantCheck(appDatabaseHolder, local);
          appDatabaseHolder = local;
        }
      }
    }
    return (AppDatabase) local;
  }

  /**
   * Each call fetches the DAO from the singleton database. requireNonNull turns a null DAO into a
   * NullPointerException with the given message.
   */
  public final ReminderDao getReminderDao() {
    ReminderDao dao = getAppDatabase().reminderDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  /**
   * Returns the user-private-data DAO. Callers depend on this type.
   */
  public final UserPrivateDataDao getUserPrivateDataDao() {
    UserPrivateDataDao dao = getAppDatabase().userPrivateDataDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  /**
   * Returns a new builder for each service being injected; its build yields an FcmServiceInjector.
   */
  @Override
  public ServiceComponentBuilder newServiceComponentBuilder() {
    return new ServiceComponentBuilder();
  }

  /**
   * Each builder yields a new ActivityRetainedComponentImpl, so each retained scope gets its own
   * lifecycle holder.
   */
  @Override
  public ActivityRetainedComponentBuilder newActivityRetainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder();
  }

  /**
   * Not cached: each call makes a new PostureAlarmManager from the application Context and the
   * singleton DataStore.
   */
  public final PostureAlarmManager getPostureAlarmManager() {
    return new PostureAlarmManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getDataStore());
  }

  /**
   * Same double-checked locking as getAppDatabase. The DataStore is built once from the
   * application Context and shared by all callers.
   */
  public final DataStore getDataStore() {
    Object local = dataStoreHolder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dataStoreHolder;
        if (local instanceof MemoizedSentinel) {
          local = new DataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(dataStoreHolder, local);
          dataStoreHolder = local;
        }
      }
    }
    return (DataStore) local;
  }

  /**
   * No caching: every caller gets a separate NotificationHelper built on the application Context.
   */
  public final NotificationHelper getNotificationHelper() {
    return new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Builds a new repository per call, with a new RemoteDataSource, alarm manager and notification
   * helper. Only the database behind the DAO and the DataStore are shared.
   */
  public final ReminderRepository getReminderRepository() {
    return new ReminderRepository(new RemoteDataSource(), getReminderDao(), getNotificationHelper(), getPostureAlarmManager(), getDataStore(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Also built per call. Both DAOs come from the same singleton database, and the DataStore is the
   * singleton.
   */
  public final SyncRepository getSyncRepository() {
    return new SyncRepository(getReminderDao(), getUserPrivateDataDao(), new ProfileRepository(), new RemoteDataSource(), getDataStore(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Maps a fixed integer id to one worker factory, so one class serves both worker providers. The
   * ids are assigned in initializeApp.
   */
  public final class SwitchingProvider<T> implements Provider<T> {
    public final int id;

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.ixtavik.posture.workers.SyncAccountWorker
        return (T) new SyncAccountWorkerFactory(AppComponentImpl.this);

        case 1: // com.ixtavik.posture.workers.UploadReminderWorker
        return (T) new UploadReminderWorkerFactory(AppComponentImpl.this);

        // An unknown id means initializeApp and this switch have fallen out of step.
        default: throw new AssertionError(id);
      }
    }

    public SwitchingProvider(int id) {
      this.id = id;
    }
  }

  /**
   * Service-scope injector. Its only injection target draws on the outer component's getters.
   */
  public final class FcmServiceInjector extends AppServiceComponent {
    public FcmServiceInjector(Service service) {
    }

    @Override
    public void injectFirebaseMessagingService(FirebaseMessagingService service) {
      // Each injected service gets its own notification helper instance.
      service.notifications = AppComponentImpl.this.getNotificationHelper();
    }
  }

  /**
   * service() stores the target and build wraps it in a new FcmServiceInjector. If service() was
   * never called, build passes null.
   */
  public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public Service service;

    public ServiceComponentBuilder() {
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public FcmServiceInjector build() {
      return new FcmServiceInjector(service);
    }
  }

  /**
   * One instance per retained activity scope. It holds its own lazily created
   * ActivityRetainedLifecycle and creates activity components beneath it.
   */
  public final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
    /**
     * Sentinel until getActivityRetainedLifecycle first runs; after that, the lifecycle object for
     * this scope only.
     */
    public volatile Object activityRetainedLifecycleHolder;

    public ActivityRetainedComponentImpl() {
      this.activityRetainedLifecycleHolder = new MemoizedSentinel();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object local = activityRetainedLifecycleHolder;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = activityRetainedLifecycleHolder;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(activityRetainedLifecycleHolder, local);
            activityRetainedLifecycleHolder = local;
          }
        }
      }
      return (ActivityRetainedLifecycle) local;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder();
    }

    /**
     * One instance per build of ViewModelComponentBuilder. Its providers are cached per instance,
     * while the repositories are rebuilt each time a ViewModel is created.
     */
    public final class ViewModelComponentImpl extends AppViewModelComponent {
      /**
       * One cached provider per ViewModel, each null until getHiltViewModelMap first fills it.
       * Each holds a SwitchingProvider whose id selects that ViewModel.
       */
      public volatile Provider<AccountViewModel> accountViewModelProvider;

      public volatile Provider<ExerciseViewModel> exerciseViewModelProvider;

      public volatile Provider<HomeViewModel> homeViewModelProvider;

      public volatile Provider<LoginViewModel> loginViewModelProvider;

      public volatile Provider<MainViewModel> mainViewModelProvider;

      public volatile Provider<ManageRemindersViewModel> manageRemindersViewModelProvider;

      public volatile Provider<NewReminderViewModel> newReminderViewModelProvider;

      public volatile Provider<NotificationViewModel> notificationViewModelProvider;

      public volatile Provider<PortalViewModel> portalViewModelProvider;

      public volatile Provider<RankingsViewModel> rankingsViewModelProvider;

      public volatile Provider<SettingsViewModel> settingsViewModelProvider;

      public volatile Provider<SyncAccountViewModel> syncAccountViewModelProvider;

      public volatile Provider<TicketViewModel> ticketViewModelProvider;

      public ViewModelComponentImpl(SavedStateHandle savedStateHandle) {
      }

      // Providers are created lazily on first request of the map.
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // 13 is the number of entries added below. It must stay equal to the entry count and to
        // the size of the key set in ActivityComponentImpl.getInternalFactoryFactory.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
        // Repeated for each entry: reuse the cached provider or create one with the next id, then
        // key it by the ViewModel's class name. The id must match the case in
        // SwitchingProvider.get; for example, id 2 here builds HomeViewModel there.
        Provider account = accountViewModelProvider;
        if (account == null) {
          account = new SwitchingProvider<>(0);
          accountViewModelProvider = account;
        }
        builder.put("com.ixtavik.posture.ui.account.AccountViewModel", account);
        Provider exercise = exerciseViewModelProvider;
        if (exercise == null) {
          exercise = new SwitchingProvider<>(1);
          exerciseViewModelProvider = exercise;
        }
        builder.put("com.ixtavik.posture.ui.exercise.ExerciseViewModel", exercise);
        Provider home = homeViewModelProvider;
        if (home == null) {
          home = new SwitchingProvider<>(2);
          homeViewModelProvider = home;
        }
        builder.put("com.ixtavik.posture.ui.home.HomeViewModel", home);
        Provider login = loginViewModelProvider;
        if (login == null) {
          login = new SwitchingProvider<>(3);
          loginViewModelProvider = login;
        }
        builder.put("com.ixtavik.posture.ui.login.LoginViewModel", login);
        Provider main = mainViewModelProvider;
        if (main == null) {
          main = new SwitchingProvider<>(4);
          mainViewModelProvider = main;
        }
        builder.put("com.ixtavik.posture.ui.main.MainViewModel", main);
        Provider manageReminders = manageRemindersViewModelProvider;
        if (manageReminders == null) {
          manageReminders = new SwitchingProvider<>(5);
          manageRemindersViewModelProvider = manageReminders;
        }
        builder.put("com.ixtavik.posture.ui.reminders.manage.ManageRemindersViewModel", manageReminders);
        Provider newReminder = newReminderViewModelProvider;
        if (newReminder == null) {
          newReminder = new SwitchingProvider<>(6);
          newReminderViewModelProvider = newReminder;
        }
        builder.put("com.ixtavik.posture.ui.reminders.new_edit.NewReminderViewModel", newReminder);
        Provider notification = notificationViewModelProvider;
        if (notification == null) {
          notification = new SwitchingProvider<>(7);
          notificationViewModelProvider = notification;
        }
        builder.put("com.ixtavik.posture.ui.notification.NotificationViewModel", notification);
        Provider portal = portalViewModelProvider;
        if (portal == null) {
          portal = new SwitchingProvider<>(8);
          portalViewModelProvider = portal;
        }
        builder.put("com.ixtavik.posture.ui.portal.PortalViewModel", portal);
        Provider rankings = rankingsViewModelProvider;
        if (rankings == null) {
          rankings = new SwitchingProvider<>(9);
          rankingsViewModelProvider = rankings;
        }
        builder.put("com.ixtavik.posture.ui.rankings.RankingsViewModel", rankings);
        Provider settings = settingsViewModelProvider;
        if (settings == null) {
          settings = new SwitchingProvider<>(10);
          settingsViewModelProvider = settings;
        }
        builder.put("com.ixtavik.posture.ui.settings.SettingsViewModel", settings);
        Provider syncAccount = syncAccountViewModelProvider;
        if (syncAccount == null) {
          syncAccount = new SwitchingProvider<>(11);
          syncAccountViewModelProvider = syncAccount;
        }
        builder.put("com.ixtavik.posture.ui.sync.SyncAccountViewModel", syncAccount);
        Provider ticket = ticketViewModelProvider;
        if (ticket == null) {
          ticket = new SwitchingProvider<>(12);
          ticketViewModelProvider = ticket;
        }
        builder.put("com.ixtavik.posture.ui.ticket.TicketViewModel", ticket);
        // The map's keys must be the same 13 class names listed in
        // ActivityComponentImpl.getInternalFactoryFactory.
        return builder.build();
      }

      /**
       * Builds a new repository per call. Its DAO, database and user DAO all come from the one
       * singleton AppDatabase.
       */
      public final AccountRepository getAccountRepository() {
        DayLogDao dayLogDao = AppComponentImpl.this.getAppDatabase().dayLogDao();
        Objects.requireNonNull(dayLogDao, "Cannot return null from a non-@Nullable @Provides method");
        AppDatabase database = AppComponentImpl.this.getAppDatabase();
        UserPrivateDataDao userDao = AppComponentImpl.this.getUserPrivateDataDao();
        return new AccountRepository(dayLogDao, database, userDao);
      }

      /**
       * Built per call. The application Context goes both to the repository and to a new
       * GoogleSignInHelper, while the DataStore and user DAO are the shared singletons.
       */
      public final UserRepository getUserRepository() {
        return new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.this.applicationContextModule), new RemoteDataSource(), AppComponentImpl.this.getDataStore(), AppComponentImpl.this.getUserPrivateDataDao(),
            new GoogleSignInHelper(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.this.applicationContextModule)), AppComponentImpl.this.getPostureAlarmManager());
      }

      public final SettingsRepository getSettingsRepository() {
        // A new SettingsRepository on each call. It is used by the account, reminder
        // and settings ViewModels.
        return new SettingsRepository(AppComponentImpl.this.getUserPrivateDataDao(), new ProfileRepository(), AppComponentImpl.this.getPostureAlarmManager());
      }

      /**
       * Shares its name with the outer worker provider but is a separate class. It builds
       * ViewModels from this ViewModelComponentImpl's repository getters.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // com.ixtavik.posture.ui.account.AccountViewModel
            return (T) new AccountViewModel(getSettingsRepository(), getAccountRepository());

            case 1: // com.ixtavik.posture.ui.exercise.ExerciseViewModel
            return (T) new ExerciseViewModel(getAccountRepository());

            case 2: // com.ixtavik.posture.ui.home.HomeViewModel
            // Combines the singleton DataStore with per-call objects: an alarm manager and the
            // account and reminder repositories.
            return (T) new HomeViewModel(AppComponentImpl.this.getDataStore(), AppComponentImpl.this.getPostureAlarmManager(), getAccountRepository(), AppComponentImpl.this.getReminderRepository());

            case 3: // com.ixtavik.posture.ui.login.LoginViewModel
            return (T) new LoginViewModel(getUserRepository());

            case 4: // com.ixtavik.posture.ui.main.MainViewModel
            return (T) new MainViewModel(AppComponentImpl.this.getDataStore());

            case 5: // com.ixtavik.posture.ui.reminders.manage.ManageRemindersViewModel
            // The reminder repository and the settings repository each build their own
            // PostureAlarmManager, so this ViewModel holds two separate alarm managers.
            return (T) new ManageRemindersViewModel(AppComponentImpl.this.getReminderRepository(), getSettingsRepository());

            case 6: // com.ixtavik.posture.ui.reminders.new_edit.NewReminderViewModel
            return (T) new NewReminderViewModel(AppComponentImpl.this.getReminderRepository());

            case 7: // com.ixtavik.posture.ui.notification.NotificationViewModel
            return (T) new NotificationViewModel(getAccountRepository());

            case 8: // com.ixtavik.posture.ui.portal.PortalViewModel
            // Portal and rankings each get their own repository and ProfileRepository. No instance
            // is shared between them.
            return (T) new PortalViewModel(new RankingsRepository(new ProfileRepository()));

            case 9: // com.ixtavik.posture.ui.rankings.RankingsViewModel
            return (T) new RankingsViewModel(new RankingsRepository(new ProfileRepository()));

            case 10: // com.ixtavik.posture.ui.settings.SettingsViewModel
            // The SettingsRepository and UserRepository each create their own PostureAlarmManager;
            // only the DataStore passed here is the shared one.
            return (T) new SettingsViewModel(getSettingsRepository(), AppComponentImpl.this.getDataStore(), getUserRepository());

            case 11: // com.ixtavik.posture.ui.sync.SyncAccountViewModel
            // The sync repository comes from the outer component and the user repository from this
            // component.
            return (T) new SyncAccountViewModel(AppComponentImpl.this.getSyncRepository(), getUserRepository());

            case 12: // com.ixtavik.posture.ui.ticket.TicketViewModel
            {
              // The ticket data source is a lazily created singleton.
              Object local = AppComponentImpl.this.ticketDataSourceHolder;
              // Same double-checked locking as the outer getters, but on the outer holder, so the
              // data source is built only once across all ViewModel components.
              if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                  local = AppComponentImpl.this.ticketDataSourceHolder;
                  if (local instanceof MemoizedSentinel) {
                    local = new TicketDataSource();
                    DoubleCheck.reentrantCheck(AppComponentImpl.this.ticketDataSourceHolder, local);
                    AppComponentImpl.this.ticketDataSourceHolder = local;
                  }
                }
              }
              // The TicketRepository is new for each ViewModel; only the data source beneath it is
              // shared.
              return (T) new TicketViewModel(new TicketRepository((TicketDataSource) local));
            }

            // Reached only if a provider carries an id outside 0 to 12, the range assigned in
            // getHiltViewModelMap.
            default: throw new AssertionError(id);
          }
        }

        public SwitchingProvider(int id) {
          this.id = id;
        }
      }
    }

    /**
     * Carries the SavedStateHandle from the ViewModel factory to a new ViewModelComponentImpl. If
     * savedStateHandle was never called, build passes null.
     */
    public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      public SavedStateHandle savedStateHandle;

      public ViewModelComponentBuilder() {
      }

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
      }

      @Override
      public ViewModelComponentImpl build() {
        return new ViewModelComponentImpl(savedStateHandle);
      }
    }

    /**
     * Activity-scope component. Its ViewModel factory is the one both the activity and its
     * fragments use.
     */
    public final class ActivityComponentImpl extends AppActivityComponent {
      public ActivityComponentImpl(Activity activity) {
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory() {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.applicationContextModule);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // The key set is assembled in two parts: six keys written into slots 0 to 5, and the last
        // seven copied from this array.
        String[] remainingKeys = {"com.ixtavik.posture.ui.reminders.new_edit.NewReminderViewModel",
            "com.ixtavik.posture.ui.notification.NotificationViewModel",
            "com.ixtavik.posture.ui.portal.PortalViewModel",
            "com.ixtavik.posture.ui.rankings.RankingsViewModel",
            "com.ixtavik.posture.ui.settings.SettingsViewModel",
            "com.ixtavik.posture.ui.sync.SyncAccountViewModel",
            "com.ixtavik.posture.ui.ticket.TicketViewModel"};
        Object[] keys = new Object[13];
        keys[0] = "com.ixtavik.posture.ui.account.AccountViewModel";
        keys[1] = "com.ixtavik.posture.ui.exercise.ExerciseViewModel";
        keys[2] = "com.ixtavik.posture.ui.home.HomeViewModel";
        keys[3] = "com.ixtavik.posture.ui.login.LoginViewModel";
        keys[4] = "com.ixtavik.posture.ui.main.MainViewModel";
        keys[5] = "com.ixtavik.posture.ui.reminders.manage.ManageRemindersViewModel";
        // Copies 7 keys into slots 6 through 12. The array length of 13, this count and the length
        // of remainingKeys must change together.
        System.arraycopy(remainingKeys, 0, keys, 6, 7);
        // ImmutableSet keeps insertion order and drops duplicates, so a repeated key would leave
        // the set with fewer than 13 entries.
        ImmutableSet viewModelKeys = ImmutableSet.copyOf(keys);
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder();
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, builder);
      }

      @Override
      public void injectMainActivity(MainActivity activity) {
      }

      @Override
      public FragmentComponentBuilder newFragmentComponentBuilder() {
        return new FragmentComponentBuilder();
      }

      /**
       * Fragment-scope injector. Only SelectThemeDialog gets a field set; the other inject methods
       * leave their targets unchanged.
       */
      public final class FragmentInjector extends AppFragmentComponent {
        public FragmentInjector(Fragment fragment) {
        }

        @Override
        public void injectSelectThemeDialog(SelectThemeDialog dialog) {
          // Receives the singleton DataStore, the same instance held by App and the ViewModels.
          dialog.dataStore = AppComponentImpl.this.getDataStore();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory() {
          return ActivityComponentImpl.this.getInternalFactoryFactory();
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
        }

        @Override
        public void injectExerciseCompletedDialog(ExerciseCompletedDialog dialog) {
        }

        @Override
        public void injectClaimNotificationExpDialog(ClaimNotificationExpDialog dialog) {
        }

        @Override
        public void injectSynAccountFragment(SynAccountFragment fragment) {
        }

        @Override
        public void injectSettingsDialog(SettingsDialog dialog) {
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
        }

        @Override
        public void injectEditUserNameDialog(EditUserNameDialog dialog) {
        }

        @Override
        public void injectSettingsBottomSheet(SettingsBottomSheet sheet) {
        }

        @Override
        public void injectAccountFragment(AccountFragment fragment) {
        }

        @Override
        public void injectWelcomeFragment(WelcomeFragment fragment) {
        }

        @Override
        public void injectInternalLoginFragment(InternalLoginFragment fragment) {
        }

        @Override
        public void injectExerciseBottomSheet(ExerciseBottomSheet sheet) {
        }

        @Override
        public void injectRankingsFragment(RankingsFragment fragment) {
        }

        @Override
        public void injectPortalFragment(PortalFragment fragment) {
        }

        @Override
        public void injectManageRemindersBottomSheet(ManageRemindersBottomSheet sheet) {
        }

        @Override
        public void injectNewReminderBottomSheet(NewReminderBottomSheet sheet) {
        }

        @Override
        public void injectTicketBottomSheet(TicketBottomSheet sheet) {
        }
      }

      /**
       * fragment() stores the target for build. If fragment() was never called, build passes null.
       */
      public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public Fragment fragment;

        public FragmentComponentBuilder() {
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentInjector build() {
          return new FragmentInjector(fragment);
        }
      }
    }

    /**
     * Same pattern as the fragment builder: activity() stores the target and build wraps it in a
     * new ActivityComponentImpl.
     */
    public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      public Activity activity;

      public ActivityComponentBuilder() {
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponentImpl build() {
        return new ActivityComponentImpl(activity);
      }
    }
  }

  /**
   * Takes no inputs. Each build gives a fresh retained scope with its own lifecycle holder.
   */
  public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public ActivityRetainedComponentBuilder() {
    }

    @Override
    public ActivityRetainedComponentImpl build() {
      return new ActivityRetainedComponentImpl();
    }
  }
}
