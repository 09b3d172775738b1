/*
 * Maps Android layout resource ids to generated data-binding classes, so that a binding can be
 * created for an inflated view. getDataBinder turns a layout id into a local number from 1 to 32
 * through layoutIds, checks that the view's tag names that same layout, and constructs the
 * matching binding class. getLayoutId goes the other way, from a tag string back to a layout id,
 * and convertBrIdToString turns a numeric binding variable id into its name. The three tables are
 * static, filled once when their class initializes and only read afterwards in this class; adding
 * a layout means updating layoutIds, the switch and InnerLayoutIdLookup together.
 */
package com.ixtavik.posture;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountBindingImpl;
import app.databinding.AccountFragmentBindingImpl;
import app.databinding.AnimatedMessageBindingImpl;
import app.databinding.AnimatedStateBindingImpl;
import app.databinding.BatteryOptimizationFragmentBindingImpl;
import app.databinding.BottomSheetTicketBinding;
import app.databinding.CreditsBottomSheetBindingImpl;
import app.databinding.DayLogBinding;
import app.databinding.EditUserNameDialogBindingImpl;
import app.databinding.ExerciseDetailBindingImpl;
import app.databinding.ExerciseItemBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.IconTextItemBinding;
import app.databinding.InternalLoginBindingImpl;
import app.databinding.ItemEditTextBindingImpl;
import app.databinding.ItemIconBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.MainContentBindingImpl;
import android.util.SparseArray;
import app.databinding.ManageRemindersBindingImpl;
import app.databinding.NewReminderBottomSheetBinding;
import app.databinding.PortalFragmentBinding;
import app.databinding.RankingItemBindingImpl;
import app.databinding.ReminderItemBindingImpl;
import app.databinding.SettingsBottomSheetBinding;
import app.databinding.SimpleLayoutBindingImpl;
import app.databinding.ActionItemBindingImpl;
import app.databinding.SynAccountFragmentBinding;
import app.databinding.TabbedPagerBindingImpl;
import app.databinding.TitledRecyclerBinding;
import app.databinding.ExerciseStepBindingImpl;
import app.databinding.WelcomeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

import util.Messages;
import app.databinding.ManageReminderItemBindingImpl;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a small local number from 1 to 32 that selects the switch case
   * in getDataBinder, so the switch can use fixed constants instead of resource ids; it is public
   * and mutable, so changing an entry changes which layouts getDataBinder recognizes.
   */
  public final static SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    // Numbers follow the alphabetical order of the layout names, and each must match the case that
    // builds that layout's binding, e.g. fragment_home is 17 here and case 17 checks
    // layout/fragment_home_0.
    layoutIds.put(R.layout.active_reminder, 1);
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.bottom_sheet_credits, 3);
    layoutIds.put(R.layout.bottom_sheet_exercise, 4);
    layoutIds.put(R.layout.bottom_sheet_manage_reminders, 5);
    layoutIds.put(R.layout.bottom_sheet_new_reminder, 6);
    layoutIds.put(R.layout.bottom_sheet_settings, 7);
    layoutIds.put(R.layout.bottom_sheet_ticket, 8);
    layoutIds.put(R.layout.day_log_home_pager_item, 9);
    layoutIds.put(R.layout.dialog_claim_experience, 10);
    layoutIds.put(R.layout.dialog_completed_exercise, 11);
    layoutIds.put(R.layout.dialog_edit_username, 12);
    layoutIds.put(R.layout.exercise_item_vh, 13);
    layoutIds.put(R.layout.exercise_step_vh, 14);
    layoutIds.put(R.layout.fragment_account, 15);
    layoutIds.put(R.layout.fragment_battery_optimization, 16);
    layoutIds.put(R.layout.fragment_home, 17);
    layoutIds.put(R.layout.fragment_internal_login, 18);
    layoutIds.put(R.layout.fragment_login, 19);
    layoutIds.put(R.layout.fragment_portal, 20);
    layoutIds.put(R.layout.fragment_rankings, 21);
    layoutIds.put(R.layout.fragment_syn_account, 22);
    layoutIds.put(R.layout.fragment_welcome, 23);
    layoutIds.put(R.layout.home_app_usage_pager, 24);
    layoutIds.put(R.layout.manage_reminder_vh, 25);
    layoutIds.put(R.layout.ranking_profile_shimmer, 26);
    layoutIds.put(R.layout.ranking_profile_vh, 27);
    layoutIds.put(R.layout.reminder_color_vh, 28);
    layoutIds.put(R.layout.reminder_item_vh, 29);
    layoutIds.put(R.layout.reminder_name_vh, 30);
    layoutIds.put(R.layout.user_account_header, 31);
    layoutIds.put(R.layout.welcome_item_vh, 32);
  }

  /**
   * Returns the other mappers the data-binding runtime merges with this one, so a layout this
   * mapper answers with null can still be handled by the library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single-root layout. Example: R.layout.fragment_home gives local
   * number 17; if the view's tag is layout/fragment_home_0, a HomeFragmentBindingImpl wrapping the
   * view is returned. A layout id missing from layoutIds returns null, while a known layout with a
   * null or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key and local numbers start at 1, so 0 means the
    // layout is not one this mapper handles.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the layout/<name>_0 string that identifies which layout the view
      // was inflated from; for a known layout id an untagged view is an error rather than a
      // fall-through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one fixed string for its layout, so a view from a
      // different layout passed with this layout id throws IllegalArgumentException instead of
      // being bound to the wrong class.
      switch(localizedLayoutId) {
        // Binding class names do not follow layout names: active_reminder binds with
        // ReminderItemBindingImpl here, while reminder_item_vh in case 29 uses
        // ActionItemBindingImpl, so check the case itself before changing a binding.
        case  1: {
          if("layout/active_reminder_0".equals(tag)) {
            return new ReminderItemBindingImpl(bindingComponent, view);
          }
          // The received tag goes into the message so it shows what was actually found on the
          // view.
          throw new IllegalArgumentException(Messages.format("The tag for active_reminder is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_main is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/bottom_sheet_credits_0".equals(tag)) {
            return new CreditsBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for bottom_sheet_credits is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/bottom_sheet_exercise_0".equals(tag)) {
            return new ExerciseDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for bottom_sheet_exercise is invalid. Received: ", tag));
        }
        case  5: {
          if("layout/bottom_sheet_manage_reminders_0".equals(tag)) {
            return new ManageRemindersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for bottom_sheet_manage_reminders is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/bottom_sheet_new_reminder_0".equals(tag)) {
            // Some layouts map to classes without the Impl suffix, such as
            // NewReminderBottomSheetBinding; they are constructed with the same two arguments as
            // the Impl classes.
            return new NewReminderBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for bottom_sheet_new_reminder is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/bottom_sheet_settings_0".equals(tag)) {
            return new SettingsBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for bottom_sheet_settings is invalid. Received: ", tag));
        }
        case  8: {
          if("layout/bottom_sheet_ticket_0".equals(tag)) {
            return new BottomSheetTicketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for bottom_sheet_ticket is invalid. Received: ", tag));
        }
        case  9: {
          if("layout/day_log_home_pager_item_0".equals(tag)) {
            return new DayLogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for day_log_home_pager_item is invalid. Received: ", tag));
        }
        case  10: {
          if("layout/dialog_claim_experience_0".equals(tag)) {
            return new AnimatedStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for dialog_claim_experience is invalid. Received: ", tag));
        }
        case  11: {
          if("layout/dialog_completed_exercise_0".equals(tag)) {
            return new AnimatedMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for dialog_completed_exercise is invalid. Received: ", tag));
        }
        case  12: {
          if("layout/dialog_edit_username_0".equals(tag)) {
            return new EditUserNameDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for dialog_edit_username is invalid. Received: ", tag));
        }
        case  13: {
          if("layout/exercise_item_vh_0".equals(tag)) {
            return new ExerciseItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for exercise_item_vh is invalid. Received: ", tag));
        }
        case  14: {
          if("layout/exercise_step_vh_0".equals(tag)) {
            return new ExerciseStepBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for exercise_step_vh is invalid. Received: ", tag));
        }
        case  15: {
          if("layout/fragment_account_0".equals(tag)) {
            return new AccountFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_account is invalid. Received: ", tag));
        }
        case  16: {
          if("layout/fragment_battery_optimization_0".equals(tag)) {
            return new BatteryOptimizationFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_battery_optimization is invalid. Received: ", tag));
        }
        case  17: {
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  18: {
          if("layout/fragment_internal_login_0".equals(tag)) {
            return new InternalLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_internal_login is invalid. Received: ", tag));
        }
        case  19: {
          if("layout/fragment_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  20: {
          if("layout/fragment_portal_0".equals(tag)) {
            return new PortalFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_portal is invalid. Received: ", tag));
        }
        case  21: {
          if("layout/fragment_rankings_0".equals(tag)) {
            return new TitledRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_rankings is invalid. Received: ", tag));
        }
        case  22: {
          if("layout/fragment_syn_account_0".equals(tag)) {
            return new SynAccountFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_syn_account is invalid. Received: ", tag));
        }
        case  23: {
          if("layout/fragment_welcome_0".equals(tag)) {
            return new WelcomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for fragment_welcome is invalid. Received: ", tag));
        }
        case  24: {
          if("layout/home_app_usage_pager_0".equals(tag)) {
            return new TabbedPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for home_app_usage_pager is invalid. Received: ", tag));
        }
        case  25: {
          if("layout/manage_reminder_vh_0".equals(tag)) {
            return new ManageReminderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for manage_reminder_vh is invalid. Received: ", tag));
        }
        case  26: {
          if("layout/ranking_profile_shimmer_0".equals(tag)) {
            // ranking_profile_shimmer binds with SimpleLayoutBindingImpl, another case where the
            // class name differs from the layout.
            return new SimpleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for ranking_profile_shimmer is invalid. Received: ", tag));
        }
        case  27: {
          if("layout/ranking_profile_vh_0".equals(tag)) {
            return new RankingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for ranking_profile_vh is invalid. Received: ", tag));
        }
        case  28: {
          if("layout/reminder_color_vh_0".equals(tag)) {
            return new ItemIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for reminder_color_vh is invalid. Received: ", tag));
        }
        case  29: {
          if("layout/reminder_item_vh_0".equals(tag)) {
            return new ActionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for reminder_item_vh is invalid. Received: ", tag));
        }
        case  30: {
          if("layout/reminder_name_vh_0".equals(tag)) {
            return new ItemEditTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for reminder_name_vh is invalid. Received: ", tag));
        }
        case  31: {
          if("layout/user_account_header_0".equals(tag)) {
            return new AccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for user_account_header is invalid. Received: ", tag));
        }
        // 32 is the last local number; a new layout needs the next number in layoutIds, a case
        // here and its tag entry in InnerLayoutIdLookup.
        case  32: {
          if("layout/welcome_item_vh_0".equals(tag)) {
            return new IconTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for welcome_item_vh is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for a layout id not in layoutIds, since each number from 1 to 32 has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Overload for a binding spread over several root views, with the tag taken from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view returns null here;
      // every layout in this class is built by the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource id, e.g. layout/fragment_home_0 gives
   * R.layout.fragment_home; a null or unknown tag returns 0, which is never a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys runs that class's static initializer on first use, so the
    // tag table is built only when the first tag lookup happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives null, which would throw NullPointerException if unboxed, so it is turned
    // into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, e.g. 7 gives position and 0 gives _all;
   * SparseArray.get returns null for any id outside 0 to 13.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class, so the id-to-name table is filled only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the ids 0 to 13 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is _all; the others run from 1 to 13 in alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomSheet");
      sKeys.put(2, "dayLog");
      sKeys.put(3, "dialog");
      sKeys.put(4, "exercise");
      sKeys.put(5, "fragment");
      sKeys.put(6, "item");
      sKeys.put(7, "position");
      sKeys.put(8, "profile");
      sKeys.put(9, "reminder");
      sKeys.put(10, "uiState");
      sKeys.put(11, "userName");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "welcomeItem");
    }
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId; it is built on first access,
   * separately from layoutIds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75 a HashMap of capacity 32 resizes once it holds more
     * than 24 entries, so this one grows once while its 32 tags are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is the same tag string that the matching case in getDataBinder compares against,
      // and each value is the layout id that layoutIds maps to that case, so all three must change
      // together.
      sKeys.put("layout/active_reminder_0", R.layout.active_reminder);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bottom_sheet_credits_0", R.layout.bottom_sheet_credits);
      sKeys.put("layout/bottom_sheet_exercise_0", R.layout.bottom_sheet_exercise);
      sKeys.put("layout/bottom_sheet_manage_reminders_0", R.layout.bottom_sheet_manage_reminders);
      sKeys.put("layout/bottom_sheet_new_reminder_0", R.layout.bottom_sheet_new_reminder);
      sKeys.put("layout/bottom_sheet_settings_0", R.layout.bottom_sheet_settings);
      sKeys.put("layout/bottom_sheet_ticket_0", R.layout.bottom_sheet_ticket);
      sKeys.put("layout/day_log_home_pager_item_0", R.layout.day_log_home_pager_item);
      sKeys.put("layout/dialog_claim_experience_0", R.layout.dialog_claim_experience);
      sKeys.put("layout/dialog_completed_exercise_0", R.layout.dialog_completed_exercise);
      sKeys.put("layout/dialog_edit_username_0", R.layout.dialog_edit_username);
      sKeys.put("layout/exercise_item_vh_0", R.layout.exercise_item_vh);
      sKeys.put("layout/exercise_step_vh_0", R.layout.exercise_step_vh);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_battery_optimization_0", R.layout.fragment_battery_optimization);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_internal_login_0", R.layout.fragment_internal_login);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_portal_0", R.layout.fragment_portal);
      sKeys.put("layout/fragment_rankings_0", R.layout.fragment_rankings);
      sKeys.put("layout/fragment_syn_account_0", R.layout.fragment_syn_account);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/home_app_usage_pager_0", R.layout.home_app_usage_pager);
      sKeys.put("layout/manage_reminder_vh_0", R.layout.manage_reminder_vh);
      sKeys.put("layout/ranking_profile_shimmer_0", R.layout.ranking_profile_shimmer);
      sKeys.put("layout/ranking_profile_vh_0", R.layout.ranking_profile_vh);
      sKeys.put("layout/reminder_color_vh_0", R.layout.reminder_color_vh);
      sKeys.put("layout/reminder_item_vh_0", R.layout.reminder_item_vh);
      sKeys.put("layout/reminder_name_vh_0", R.layout.reminder_name_vh);
      sKeys.put("layout/user_account_header_0", R.layout.user_account_header);
      sKeys.put("layout/welcome_item_vh_0", R.layout.welcome_item_vh);
    }
  }
}
