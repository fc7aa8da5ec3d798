/*
 * Maps layout resource ids and view tags to generated binding objects for this module's layouts,
 * and links to four further mappers in other packages. A caller passes a layout id to
 * getDataBinder. SPARSE_LAYOUT_IDS turns that id into a dense index from 1 to 76, and the index
 * picks one of two switch methods in blocks of 50. The chosen case checks the root view's tag
 * string before it constructs the binding. getLayoutId runs the reverse path, from tag string to
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables
 * are static and filled once in static initializers; the methods here only read them.
 */
package com.quanelia.server.ctsaide;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityMainBinding;
import app.databinding.ActivityNewsBinding;
import app.databinding.AppActivityDuplicatePreviewFileBinding;
import app.databinding.AppActivityExitBinding;
import app.databinding.AppActivityPermissionSettingBinding;
import app.databinding.AppAdapterLsItemBinding;
import app.databinding.AppCleanListGroupBinding;
import app.databinding.AppCleanListItemBinding;
import app.databinding.AppFragmentDialogPermissionBinding;
import app.databinding.AppFragmentVirusCleanLayoutBinding;
import app.databinding.AppFragmentVirusResultLayoutBinding;
import app.databinding.ButtonRowBindingImpl;
import app.databinding.CommonButtonBinding2;
import app.databinding.CommonButtonBindingImpl;
import app.databinding.ConstraintImageBinding;
import app.databinding.ConstraintImageTextBinding;
import app.databinding.ConstraintOnlyBindingImpl;
import app.databinding.ConstraintRecyclerBinding;
import app.databinding.ConstraintTextBinding;
import app.databinding.ConstraintTextBinding3;
import app.databinding.ConstraintTextPairBindingImpl;
import app.databinding.ConstraintThreeTextBinding;
import app.databinding.DialogConfirmStopBinding;
import app.databinding.DialogPrivacyPolicyBinding;
import app.databinding.DialogProgressBinding;
import databinding.DialogUnsubscribeProtocolBinding;
import app.databinding.EditFormBinding;
import app.databinding.FileViewBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ScrollListBinding;
import app.databinding.FragmentNotificationCollectBinding;
import app.databinding.FragmentNotificationGuideBinding;
import app.databinding.FrameBinding;
import app.databinding.FrameImageGridBindingImpl;
import app.databinding.FrameImageListBindingImpl;
import app.databinding.FrameItemBinding;
import app.databinding.FrameOnlyBinding;
import app.databinding.HomeDetailBinding;
import app.databinding.IconPairBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextConstraintBinding;
import app.databinding.ImageTextRowBindingImpl;
import databinding.ItemFmCleanLayoutBinding;
import app.databinding.ItemFmFilePreviewBinding;
import app.databinding.ItemFmImageVideoBinding;
import app.databinding.ItemIconLabelBindingImpl;
import app.databinding.LottieHeaderBinding;
import app.databinding.LottieTitleBarBindingImpl;
import app.databinding.LottieTitleBinding2;
import app.databinding.LottieTitleBindingImpl;
import app.databinding.MediaFrameBinding;
import app.databinding.MediaTextFrameBindingImpl;
import app.databinding.MessageFrameBinding;
import app.databinding.OptResultBinding;
import app.databinding.RecyclerConstraintBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.RelativeFormBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.ScrollDetailBinding;
import app.databinding.ScrollDetailBindingImpl;
import app.databinding.ScrollLottieBinding;
import app.databinding.ScrollViewBinding;
import app.databinding.ScrollingListBinding;
import app.databinding.SelectableScreenBinding;
import app.databinding.SettingsRowsBinding;
import databinding.SpeActivityAccelerateLayoutBinding;
import app.databinding.SpeItemHoneFunctionLayoutBinding;
import app.databinding.StatusItemBinding;
import app.databinding.TabsFragmentBindingImpl;
import app.databinding.TextGroupBindingImpl;
import app.databinding.TextPairBinding2;
import app.databinding.ThreeLayoutImageBinding;
import app.databinding.TitleFrameLinearBinding;
import app.databinding.TitleLottieBinding2;
import app.databinding.WxCleanItemLayoutBinding;

/**
 * Extends the data binding library's mapper base class. The overridden methods are the entry
 * points; the two group methods and the nested lookup classes serve them. Each dense index from 1
 * to 76 appears in exactly one case of one group method. Each layout id key in SPARSE_LAYOUT_IDS
 * also appears as a value in InnerLayoutIdLookup, so the forward and reverse tables and the switch
 * cases must be edited together to stay consistent.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Translates a layout resource id into a dense index from 1 to 76. SparseIntArray.get returns 0
   * for an absent key, so 0 is reserved to mean an unknown layout and no entry may map to 0. The
   * constructor argument 76 is only the initial capacity; it matches the entry count, so the array
   * does not grow while the static block runs.
   */
  public static final android.util.SparseIntArray SPARSE_LAYOUT_IDS = new android.util.SparseIntArray(76);

  static {
    // Keys are added in ascending order and the indices count up by one, so each layout's index
    // equals its position in this list. Gaps in the keys leave no index unused: 2114650117 gets 3,
    // and the next key, 2114650122, gets 4 rather than 8.
    SPARSE_LAYOUT_IDS.put(2114650115, 1);
    SPARSE_LAYOUT_IDS.put(2114650116, 2);
    SPARSE_LAYOUT_IDS.put(2114650117, 3);
    SPARSE_LAYOUT_IDS.put(2114650122, 4);
    SPARSE_LAYOUT_IDS.put(2114650125, 5);
    SPARSE_LAYOUT_IDS.put(2114650126, 6);
    SPARSE_LAYOUT_IDS.put(2114650128, 7);
    SPARSE_LAYOUT_IDS.put(2114650129, 8);
    SPARSE_LAYOUT_IDS.put(2114650132, 9);
    SPARSE_LAYOUT_IDS.put(2114650133, 10);
    SPARSE_LAYOUT_IDS.put(2114650134, 11);
    SPARSE_LAYOUT_IDS.put(2114650135, 12);
    SPARSE_LAYOUT_IDS.put(2114650136, 13);
    SPARSE_LAYOUT_IDS.put(2114650137, 14);
    SPARSE_LAYOUT_IDS.put(2114650138, 15);
    SPARSE_LAYOUT_IDS.put(2114650139, 16);
    SPARSE_LAYOUT_IDS.put(2114650140, 17);
    SPARSE_LAYOUT_IDS.put(2114650141, 18);
    SPARSE_LAYOUT_IDS.put(2114650142, 19);
    SPARSE_LAYOUT_IDS.put(2114650143, 20);
    SPARSE_LAYOUT_IDS.put(2114650144, 21);
    SPARSE_LAYOUT_IDS.put(2114650145, 22);
    SPARSE_LAYOUT_IDS.put(2114650146, 23);
    SPARSE_LAYOUT_IDS.put(2114650147, 24);
    SPARSE_LAYOUT_IDS.put(2114650148, 25);
    SPARSE_LAYOUT_IDS.put(2114650149, 26);
    SPARSE_LAYOUT_IDS.put(2114650150, 27);
    SPARSE_LAYOUT_IDS.put(2114650152, 28);
    SPARSE_LAYOUT_IDS.put(2114650153, 29);
    SPARSE_LAYOUT_IDS.put(2114650154, 30);
    SPARSE_LAYOUT_IDS.put(2114650155, 31);
    SPARSE_LAYOUT_IDS.put(2114650156, 32);
    SPARSE_LAYOUT_IDS.put(2114650157, 33);
    SPARSE_LAYOUT_IDS.put(2114650158, 34);
    SPARSE_LAYOUT_IDS.put(2114650159, 35);
    SPARSE_LAYOUT_IDS.put(2114650160, 36);
    SPARSE_LAYOUT_IDS.put(2114650161, 37);
    SPARSE_LAYOUT_IDS.put(2114650162, 38);
    SPARSE_LAYOUT_IDS.put(2114650163, 39);
    SPARSE_LAYOUT_IDS.put(2114650164, 40);
    SPARSE_LAYOUT_IDS.put(2114650165, 41);
    SPARSE_LAYOUT_IDS.put(2114650166, 42);
    SPARSE_LAYOUT_IDS.put(2114650167, 43);
    SPARSE_LAYOUT_IDS.put(2114650168, 44);
    SPARSE_LAYOUT_IDS.put(2114650169, 45);
    SPARSE_LAYOUT_IDS.put(2114650170, 46);
    SPARSE_LAYOUT_IDS.put(2114650172, 47);
    SPARSE_LAYOUT_IDS.put(2114650175, 48);
    SPARSE_LAYOUT_IDS.put(2114650187, 49);
    SPARSE_LAYOUT_IDS.put(2114650189, 50);
    SPARSE_LAYOUT_IDS.put(2114650192, 51);
    SPARSE_LAYOUT_IDS.put(2114650200, 52);
    SPARSE_LAYOUT_IDS.put(2114650201, 53);
    SPARSE_LAYOUT_IDS.put(2114650202, 54);
    SPARSE_LAYOUT_IDS.put(2114650203, 55);
    SPARSE_LAYOUT_IDS.put(2114650204, 56);
    SPARSE_LAYOUT_IDS.put(2114650217, 57);
    SPARSE_LAYOUT_IDS.put(2114650218, 58);
    SPARSE_LAYOUT_IDS.put(2114650220, 59);
    SPARSE_LAYOUT_IDS.put(2114650221, 60);
    SPARSE_LAYOUT_IDS.put(2114650231, 61);
    SPARSE_LAYOUT_IDS.put(2114650232, 62);
    SPARSE_LAYOUT_IDS.put(2114650233, 63);
    SPARSE_LAYOUT_IDS.put(2114650240, 64);
    SPARSE_LAYOUT_IDS.put(2114650241, 65);
    SPARSE_LAYOUT_IDS.put(2114650242, 66);
    SPARSE_LAYOUT_IDS.put(2114650245, 67);
    SPARSE_LAYOUT_IDS.put(2114650246, 68);
    SPARSE_LAYOUT_IDS.put(2114650247, 69);
    SPARSE_LAYOUT_IDS.put(2114650248, 70);
    SPARSE_LAYOUT_IDS.put(2114650260, 71);
    SPARSE_LAYOUT_IDS.put(2114650261, 72);
    SPARSE_LAYOUT_IDS.put(2114650262, 73);
    SPARSE_LAYOUT_IDS.put(2114650263, 74);
    SPARSE_LAYOUT_IDS.put(2114650264, 75);
    // This final entry sets the upper bound of 76. A new layout needs a key here, a matching case
    // in getDataBinderSecondGroup while indices stay at or below 100, and the reverse entry in
    // InnerLayoutIdLookup.
    SPARSE_LAYOUT_IDS.put(2114650271, 76);
  }

  /**
   * Creates the binding for a single inflated root view. The result is null when the layout id is
   * not in SPARSE_LAYOUT_IDS. A known id whose view has no tag raises RuntimeException here, and a
   * known id whose view has the wrong tag raises IllegalArgumentException from the group method,
   * so a null result always means an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 from SparseIntArray.get. That value fails the positive check
    // below, and the call falls through to return null without touching the view.
    int localizedLayoutId = SPARSE_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to this mapper, so views of unrelated layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched against any case string, so
      // this fails at once with a plain RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 per method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Worked example: layout id 2114650122 maps to index 4, and (4 - 1) / 50 is 0, so
      // getDataBinderFirstGroup handles it. Index 51 gives (51 - 1) / 50 = 1 and goes to the
      // second group. Subtracting 1 first keeps index 50 in the first group, since 50 / 50 would
      // be 1.
      if (groupIndex == 0) {
        return getDataBinderFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Indices 51 to 100 land here. With 76 entries, the highest index reached is 76.
      if (groupIndex == 1) {
        return getDataBinderSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids. It would also be reached for a group index above 1, which no
    // current entry produces.
    return null;
  }

  /**
   * Handles dense indices 1 to 50. Each case compares the tag against one fixed string and either
   * returns a new binding built on the given component and view, or throws
   * IllegalArgumentException naming the layout and the received tag. The comparison calls equals
   * on the string literal, so a tag that is not a String never matches and throws instead of
   * causing a ClassCastException.
   */
  public final ViewDataBinding getDataBinderFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Index 1 pairs with key 2114650115 in SPARSE_LAYOUT_IDS and with the string
        // layout/activity_ad_setup_0 in InnerLayoutIdLookup. The class built need not share the
        // layout's name, as SettingsRowsBinding shows here.
        case  1: {
          if ("layout/activity_ad_setup_0".equals(tag)) {
            return new SettingsRowsBinding(component, view);
          }
          // Because the case throws rather than falling through, a mismatch between the layout id
          // and the view's tag surfaces at this point, with the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_ad_setup is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_ash_removal_0".equals(tag)) {
            return new ScrollDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ash_removal is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_check_phone_result_0".equals(tag)) {
            return new ConstraintTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_phone_result is invalid. Received: " + tag);
        }
        // The tag path from getLayoutId closes here. getLayoutId("layout/activity_main_0") returns
        // 2114650122, getDataBinder turns that into index 4, and this case accepts the same
        // string.
        case  4: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_notification_clean_0".equals(tag)) {
            return new ThreeLayoutImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_clean is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_one_optimization_layout_0".equals(tag)) {
            return new ScrollingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_optimization_layout is invalid. Received: " + tag);
        }
        // The tag and the message both use activity_web, while the binding class is
        // ActivityNewsBinding. Only the tag string decides whether this case accepts the view.
        case  7: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_wifi_channel_optimizate_0".equals(tag)) {
            return new LottieTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_channel_optimizate is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/app_activity_deep_0".equals(tag)) {
            return new ConstraintOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_deep is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/app_activity_duplicate_file_0".equals(tag)) {
            return new SelectableScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_duplicate_file is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/app_activity_duplicate_preview_file_0".equals(tag)) {
            return new AppActivityDuplicatePreviewFileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_duplicate_preview_file is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/app_activity_exit_0".equals(tag)) {
            return new AppActivityExitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_exit is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/app_activity_feedback_0".equals(tag)) {
            return new EditFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_feedback is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/app_activity_fm_image_video_0".equals(tag)) {
            return new TabsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_fm_image_video is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/app_activity_fm_preview_0".equals(tag)) {
            return new FileViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_fm_preview is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/app_activity_opt_result_0".equals(tag)) {
            return new OptResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_opt_result is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/app_activity_permission_setting_0".equals(tag)) {
            return new AppActivityPermissionSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_permission_setting is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/app_activity_phone_detection_0".equals(tag)) {
            return new ScrollViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_phone_detection is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/app_activity_phone_detection_detail_0".equals(tag)) {
            return new HomeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_phone_detection_detail is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/app_activity_phone_lighten_layout_0".equals(tag)) {
            return new RecyclerTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_phone_lighten_layout is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/app_activity_privacy_policy_0".equals(tag)) {
            return new TextGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_privacy_policy is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/app_activity_splash_0".equals(tag)) {
            return new StatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/app_activity_video_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_video is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/app_adapter_ls_item_0".equals(tag)) {
            return new AppAdapterLsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_adapter_ls_item is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/app_adapter_result_recommend_0".equals(tag)) {
            return new FrameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_adapter_result_recommend is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/app_anti_virus_activity_0".equals(tag)) {
            return new TitleFrameLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_anti_virus_activity is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/app_antivirus_result_list_item_0".equals(tag)) {
            return new ItemIconLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_antivirus_result_list_item is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/app_clean_activity_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_clean_activity is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/app_clean_list_group_0".equals(tag)) {
            return new AppCleanListGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_clean_list_group is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/app_clean_list_item_0".equals(tag)) {
            return new AppCleanListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_clean_list_item is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/app_clean_scan_result_fragment_0".equals(tag)) {
            return new RelativeFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_clean_scan_result_fragment is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/app_clean_scanning_fragment_0".equals(tag)) {
            return new LottieHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_clean_scanning_fragment is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/app_fragment_anti_virus_layout_0".equals(tag)) {
            return new ScrollLottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_anti_virus_layout is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/app_fragment_dialog_back_0".equals(tag)) {
            return new MediaTextFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_dialog_back is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/app_fragment_dialog_function_style1_0".equals(tag)) {
            return new MediaFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_dialog_function_style1 is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/app_fragment_dialog_main_permission_0".equals(tag)) {
            return new MessageFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_dialog_main_permission is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/app_fragment_dialog_permission_0".equals(tag)) {
            return new AppFragmentDialogPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_dialog_permission is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/app_fragment_found_0".equals(tag)) {
            return new FrameOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_found is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/app_fragment_video_clean_result_layout_0".equals(tag)) {
            return new RecyclerConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_video_clean_result_layout is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/app_fragment_video_clean_scan_layout_0".equals(tag)) {
            return new LottieTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_video_clean_scan_layout is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/app_fragment_video_cleaning_layout_0".equals(tag)) {
            return new LottieTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_video_cleaning_layout is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/app_fragment_virus_clean_layout_0".equals(tag)) {
            return new AppFragmentVirusCleanLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_virus_clean_layout is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/app_fragment_virus_result_layout_0".equals(tag)) {
            return new AppFragmentVirusResultLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_virus_result_layout is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/app_fragment_wx_clean_layout_0".equals(tag)) {
            return new ConstraintRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_wx_clean_layout is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/app_fragment_wx_clean_lottie_layout_0".equals(tag)) {
            return new TitleLottieBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_wx_clean_lottie_layout is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/app_item_anti_virus_result_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_anti_virus_result is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/app_one_optimization_icon_text_result_view_0".equals(tag)) {
            return new ConstraintTextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_one_optimization_icon_text_result_view is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/app_video_clean_item_layout_0".equals(tag)) {
            return new IconPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_video_clean_item_layout is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/dialog_charging_lock_close_0".equals(tag)) {
            return new TextPairBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_charging_lock_close is invalid. Received: " + tag);
        }
        // Index 50 is the last index this group accepts. (50 - 1) / 50 is 0, so it is never routed
        // to the second group.
        case  50: {
          if ("layout/dialog_confirm_stop_0".equals(tag)) {
            return new DialogConfirmStopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_stop is invalid. Received: " + tag);
        }
      }
    // Reached only if an index outside 1 to 50 is passed. getDataBinder never passes one, but a
    // direct caller of this public method could.
    return null;
  }

  /**
   * Handles dense indices 51 to 76 in the same way as the first group: one exact tag string per
   * case, a new binding on a match, and IllegalArgumentException otherwise.
   */
  public final ViewDataBinding getDataBinderSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Index 51 is the first entry beyond the first group: key 2114650192 gives index 51, and
        // (51 - 1) / 50 = 1.
        case  51: {
          if ("layout/dialog_delete_confirm_layout_0".equals(tag)) {
            return new ConstraintTextBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm_layout is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/dialog_open_perm_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_perm is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dialog_perm_repair_0".equals(tag)) {
            return new CommonButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_perm_repair is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dialog_policy_guide_0".equals(tag)) {
            return new ButtonRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy_guide is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new DialogPrivacyPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/dialog_unsubscribe_0".equals(tag)) {
            return new ConstraintThreeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unsubscribe is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/dialog_unsubscribe_protocol_0".equals(tag)) {
            return new DialogUnsubscribeProtocolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unsubscribe_protocol is invalid. Received: " + tag);
        }
        // ImageTextBindingImpl is also built for index 52, so two layouts with two distinct tags
        // share one binding class. A change to that class affects both dialog_open_perm and
        // dialog_use_permission.
        case  59: {
          if ("layout/dialog_use_permission_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_permission is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/dialog_virus_scan_0".equals(tag)) {
            return new CommonButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_virus_scan is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new ScrollListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_notification_collect_0".equals(tag)) {
            return new FragmentNotificationCollectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_collect is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_notification_guide_0".equals(tag)) {
            return new FragmentNotificationGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_guide is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/item_dupliate_file_layout_0".equals(tag)) {
            return new ConstraintImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dupliate_file_layout is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/item_duplicate_content_0".equals(tag)) {
            return new ImageTextConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duplicate_content is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/item_duplicate_top_layout_0".equals(tag)) {
            return new ImageTextRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duplicate_top_layout is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/item_fm_clean_layout_0".equals(tag)) {
            return new ItemFmCleanLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fm_clean_layout is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/item_fm_file_preview_0".equals(tag)) {
            return new ItemFmFilePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fm_file_preview is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/item_fm_image_video_0".equals(tag)) {
            return new ItemFmImageVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fm_image_video is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/item_fm_other_file_0".equals(tag)) {
            return new ConstraintImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fm_other_file is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/spe_activity_accelerate_layout_0".equals(tag)) {
            return new SpeActivityAccelerateLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spe_activity_accelerate_layout is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/spe_dialog_garbage_clean_layout_0".equals(tag)) {
            return new FrameImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spe_dialog_garbage_clean_layout is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/spe_dialog_virus_kill_layout_0".equals(tag)) {
            return new FrameImageGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spe_dialog_virus_kill_layout is invalid. Received: " + tag);
        }
        // ScrollDetailBinding here and ScrollDetailBindingImpl at index 2 are separate classes.
        // Each index constructs only its own class.
        case  74: {
          if ("layout/spe_fragment_personal_layout_0".equals(tag)) {
            return new ScrollDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spe_fragment_personal_layout is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/spe_item_hone_function_layout_0".equals(tag)) {
            return new SpeItemHoneFunctionLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spe_item_hone_function_layout is invalid. Received: " + tag);
        }
        // Index 76 is the highest index in SPARSE_LAYOUT_IDS and the last case any lookup can
        // reach.
        case  76: {
          if ("layout/wx_clean_item_layout_0".equals(tag)) {
            return new WxCleanItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wx_clean_item_layout is invalid. Received: " + tag);
        }
      }
    // As in the first group, null comes back only for an index with no case, and getDataBinder
    // never routes such an index here.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. It returns null for a null
   * or empty array and for an unknown layout id. It throws RuntimeException when the layout is
   * known but the first view has no tag. When that tag is present it also returns null, because
   * this method builds no binding for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same dense index lookup as the single-view method; 0 means the layout is unknown to this
    // mapper.
    int localizedLayoutId = SPARSE_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id, for example from layout/activity_main_0 to
   * 2114650122. A null tag and a string missing from InnerLayoutIdLookup both give 0. That is the
   * same value SparseIntArray.get uses for an unknown key, so 0 reads as not found at every step
   * of the round trip.
   */
  @Override
  public int getLayoutId(String tag) {
    // The map stores no null key, so the lookup would also give 0. The early return makes that
    // result explicit and skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The map value is a boxed Integer. Testing it for null before unboxing avoids a
    // NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. No default is substituted, so
   * an id absent from the table gives the null that SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of four other packages so that their layouts can be resolved alongside this
   * one's. Each call builds a new list holding new mapper instances. The capacity of 4 matches the
   * four adds below, and the list keeps them in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.valdero.base2.DataBinderMapperImpl());
    result.add(new com.torsavio.library.DataBinderMapperImpl());
    result.add(new com.meet.module_base.DataBinderMapperImpl());
    result.add(new com.zennora.ls.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids to their names, read only by convertBrIdToString. The initial
   * capacity of 4 matches its entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is the entry named _all. The other three ids form one consecutive run from 8388608 to
      // 8388610, so a new name after them would take the next number.
      sKeys.put(0, "_all");
      sKeys.put(8388608, "select");
      sKeys.put(8388609, "selectAll");
      sKeys.put(8388610, "vm");
    }
  }

  /**
   * Reverse table from tag strings to layout ids, read only by getLayoutId. Its values are exactly
   * the keys of SPARSE_LAYOUT_IDS, so each tag that getLayoutId resolves also maps to a dense
   * index in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 76 up to 128 buckets. At the default load factor of
     * 0.75 the resize threshold is 96, so the 76 puts below never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key is layout/ followed by the layout name and _0. It must equal, character for
      // character, the string tested in the matching group-method case. A mismatch would make
      // getLayoutId return 0 for the tag while getDataBinder still accepted the id.
      sKeys.put("layout/activity_ad_setup_0", 2114650115);
      sKeys.put("layout/activity_ash_removal_0", 2114650116);
      sKeys.put("layout/activity_check_phone_result_0", 2114650117);
      sKeys.put("layout/activity_main_0", 2114650122);
      sKeys.put("layout/activity_notification_clean_0", 2114650125);
      sKeys.put("layout/activity_one_optimization_layout_0", 2114650126);
      sKeys.put("layout/activity_web_0", 2114650128);
      sKeys.put("layout/activity_wifi_channel_optimizate_0", 2114650129);
      sKeys.put("layout/app_activity_deep_0", 2114650132);
      sKeys.put("layout/app_activity_duplicate_file_0", 2114650133);
      sKeys.put("layout/app_activity_duplicate_preview_file_0", 2114650134);
      sKeys.put("layout/app_activity_exit_0", 2114650135);
      sKeys.put("layout/app_activity_feedback_0", 2114650136);
      sKeys.put("layout/app_activity_fm_image_video_0", 2114650137);
      sKeys.put("layout/app_activity_fm_preview_0", 2114650138);
      sKeys.put("layout/app_activity_opt_result_0", 2114650139);
      sKeys.put("layout/app_activity_permission_setting_0", 2114650140);
      sKeys.put("layout/app_activity_phone_detection_0", 2114650141);
      sKeys.put("layout/app_activity_phone_detection_detail_0", 2114650142);
      sKeys.put("layout/app_activity_phone_lighten_layout_0", 2114650143);
      sKeys.put("layout/app_activity_privacy_policy_0", 2114650144);
      sKeys.put("layout/app_activity_splash_0", 2114650145);
      sKeys.put("layout/app_activity_video_0", 2114650146);
      sKeys.put("layout/app_adapter_ls_item_0", 2114650147);
      sKeys.put("layout/app_adapter_result_recommend_0", 2114650148);
      sKeys.put("layout/app_anti_virus_activity_0", 2114650149);
      sKeys.put("layout/app_antivirus_result_list_item_0", 2114650150);
      sKeys.put("layout/app_clean_activity_0", 2114650152);
      sKeys.put("layout/app_clean_list_group_0", 2114650153);
      sKeys.put("layout/app_clean_list_item_0", 2114650154);
      sKeys.put("layout/app_clean_scan_result_fragment_0", 2114650155);
      sKeys.put("layout/app_clean_scanning_fragment_0", 2114650156);
      sKeys.put("layout/app_fragment_anti_virus_layout_0", 2114650157);
      sKeys.put("layout/app_fragment_dialog_back_0", 2114650158);
      sKeys.put("layout/app_fragment_dialog_function_style1_0", 2114650159);
      sKeys.put("layout/app_fragment_dialog_main_permission_0", 2114650160);
      sKeys.put("layout/app_fragment_dialog_permission_0", 2114650161);
      sKeys.put("layout/app_fragment_found_0", 2114650162);
      sKeys.put("layout/app_fragment_video_clean_result_layout_0", 2114650163);
      sKeys.put("layout/app_fragment_video_clean_scan_layout_0", 2114650164);
      sKeys.put("layout/app_fragment_video_cleaning_layout_0", 2114650165);
      sKeys.put("layout/app_fragment_virus_clean_layout_0", 2114650166);
      sKeys.put("layout/app_fragment_virus_result_layout_0", 2114650167);
      sKeys.put("layout/app_fragment_wx_clean_layout_0", 2114650168);
      sKeys.put("layout/app_fragment_wx_clean_lottie_layout_0", 2114650169);
      sKeys.put("layout/app_item_anti_virus_result_0", 2114650170);
      sKeys.put("layout/app_one_optimization_icon_text_result_view_0", 2114650172);
      sKeys.put("layout/app_video_clean_item_layout_0", 2114650175);
      sKeys.put("layout/dialog_charging_lock_close_0", 2114650187);
      sKeys.put("layout/dialog_confirm_stop_0", 2114650189);
      sKeys.put("layout/dialog_delete_confirm_layout_0", 2114650192);
      sKeys.put("layout/dialog_open_perm_0", 2114650200);
      sKeys.put("layout/dialog_perm_repair_0", 2114650201);
      sKeys.put("layout/dialog_policy_guide_0", 2114650202);
      sKeys.put("layout/dialog_privacy_policy_0", 2114650203);
      sKeys.put("layout/dialog_progress_0", 2114650204);
      sKeys.put("layout/dialog_unsubscribe_0", 2114650217);
      sKeys.put("layout/dialog_unsubscribe_protocol_0", 2114650218);
      sKeys.put("layout/dialog_use_permission_0", 2114650220);
      sKeys.put("layout/dialog_virus_scan_0", 2114650221);
      sKeys.put("layout/fragment_home_0", 2114650231);
      sKeys.put("layout/fragment_notification_collect_0", 2114650232);
      sKeys.put("layout/fragment_notification_guide_0", 2114650233);
      sKeys.put("layout/item_dupliate_file_layout_0", 2114650240);
      sKeys.put("layout/item_duplicate_content_0", 2114650241);
      sKeys.put("layout/item_duplicate_top_layout_0", 2114650242);
      sKeys.put("layout/item_fm_clean_layout_0", 2114650245);
      sKeys.put("layout/item_fm_file_preview_0", 2114650246);
      sKeys.put("layout/item_fm_image_video_0", 2114650247);
      sKeys.put("layout/item_fm_other_file_0", 2114650248);
      sKeys.put("layout/spe_activity_accelerate_layout_0", 2114650260);
      sKeys.put("layout/spe_dialog_garbage_clean_layout_0", 2114650261);
      sKeys.put("layout/spe_dialog_virus_kill_layout_0", 2114650262);
      sKeys.put("layout/spe_fragment_personal_layout_0", 2114650263);
      sKeys.put("layout/spe_item_hone_function_layout_0", 2114650264);
      // Last of the 76 entries, matching index 76 in SPARSE_LAYOUT_IDS through key 2114650271.
      sKeys.put("layout/wx_clean_item_layout_0", 2114650271);
    }
  }
}
