/*
 * Maps layout IDs to data-binding classes for 70 layouts, and maps root-view tags back to layout
 * IDs. getDataBinder turns the caller's layout ID into a local index from 1 to 70 through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view has a tag. It then hands off by index
 * block to getDataBinderUpTo50 or getDataBinderFrom51, which compare the tag with one expected
 * string and either construct the binding or throw. getLayoutId works the other way, through
 * InnerLayoutIdLookup.sKeys, and collectDependencies names three further mappers. Both tables are
 * filled in static initializers and no method here changes them, so the four places that describe
 * one layout must stay in agreement: a constant, a lookup entry, a switch case and an sKeys entry.
 */
package com.quanelia.server.ctsaide;

import databinding.ActivityAdSetupBinding;
import databinding.ActivityAshRemovalBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityNotificationCleanBinding;
import databinding.ActivityWifiChannelOptimizateBinding;
import databinding.AppActivityDeepBinding;
import databinding.AppActivityDuplicateFileBinding;
import databinding.AppActivityDuplicatePreviewFileBinding;
import databinding.AppActivityExitBinding;
import databinding.AppActivityFeedbackBinding;
import databinding.AppActivityFmImageVideoBinding;
import databinding.AppActivityFmPreviewBinding;
import databinding.AppActivityOptResultBinding;
import databinding.AppActivityPermissionSettingBinding;
import databinding.AppActivityPhoneDetectionBinding;
import databinding.AppActivityPhoneDetectionDetailBinding;
import databinding.AppActivityPhoneLightenLayoutBinding;
import databinding.AppActivityPrivacyPolicyBinding;
import databinding.AppActivitySplashBinding;
import databinding.AppActivityVideoBinding;
import databinding.AppAdapterLsItemBinding;
import databinding.AppAdapterResultRecommendBinding;
import databinding.AppAntiVirusActivityBinding;
import databinding.AppAntivirusResultListItemBinding;
import databinding.AppCleanActivityBinding;
import databinding.AppCleanListGroupBinding;
import databinding.AppCleanListItemBinding;
import databinding.AppCleanScanResultFragmentBinding;
import databinding.AppCleanScanningFragmentBinding;
import databinding.AppFragmentAntiVirusLayoutBinding;
import databinding.AppFragmentDialogBackBinding;
import databinding.AppFragmentDialogFunctionStyle1Binding;
import databinding.AppFragmentDialogMainPermissionBinding;
import databinding.AppFragmentDialogPermissionBinding;
import databinding.AppFragmentFoundBinding;
import databinding.AppFragmentVideoCleanResultLayoutBinding;
import databinding.AppFragmentVideoCleanScanLayoutBinding;
import databinding.AppFragmentVideoCleaningLayoutBinding;
import databinding.AppFragmentVirusCleanLayoutBinding;
import databinding.AppFragmentVirusResultLayoutBinding;
import databinding.AppFragmentWxCleanLayoutBinding;
import databinding.AppFragmentWxCleanLottieLayoutBinding;
import databinding.AppItemAntiVirusResultBinding;
import databinding.AppVideoCleanItemLayoutBinding;
import databinding.DialogChargingLockCloseBinding;
import databinding.DialogConfirmStopBinding;
import databinding.DialogDeleteConfirmLayoutBinding;
import databinding.DialogOpenPermBinding;
import databinding.DialogPermRepairBinding;
import databinding.DialogPolicyGuideBinding;
import databinding.DialogProgressBinding;
import databinding.DialogUnsubscribeBinding;
import databinding.DialogUsePermissionBinding;
import databinding.DialogVirusScanBinding;
import databinding.FragmentHomeBinding;
import databinding.FragmentNotificationCollectBinding;
import databinding.FragmentNotificationGuideBinding;
import databinding.ItemDupliateFileLayoutBinding;
import databinding.ItemDuplicateContentBinding;
import databinding.ItemDuplicateTopLayoutBinding;
import databinding.ItemFmCleanLayoutBinding;
import databinding.ItemFmFilePreviewBinding;
import databinding.ItemFmImageVideoBinding;
import databinding.ItemFmOtherFileBinding;
import databinding.SpeActivityAccelerateLayoutBinding;
import databinding.SpeDialogGarbageCleanLayoutBinding;
import databinding.SpeDialogVirusKillLayoutBinding;
import databinding.SpeFragmentPersonalLayoutBinding;
import databinding.SpeItemHoneFunctionLayoutBinding;
import databinding.WxCleanItemLayoutBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the lookups that DataBinderMapper declares: a binding from one view, a binding from
 * several views, and a layout ID from a tag. It also supplies the dependency list. It has no
 * instance fields and every table is static, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices are dense and start at 1, which leaves 0 free to mean "not found".
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder rejects any index that is
     * not above 0.
     */
    private static final int LAYOUT_ACTIVITYADSETUP = 1;

    private static final int LAYOUT_ACTIVITYASHREMOVAL = 2;

    /**
     * Index 3 is used as the worked case in getDataBinder: ID 2131492896 maps to this index, and
     * the tag layout/activity_main_0 then selects ActivityMainBinding.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONCLEAN = 4;

    private static final int LAYOUT_ACTIVITYWIFICHANNELOPTIMIZATE = 5;

    private static final int LAYOUT_APPACTIVITYDEEP = 6;

    private static final int LAYOUT_APPACTIVITYDUPLICATEFILE = 7;

    private static final int LAYOUT_APPACTIVITYDUPLICATEPREVIEWFILE = 8;

    private static final int LAYOUT_APPACTIVITYEXIT = 9;

    private static final int LAYOUT_APPACTIVITYFEEDBACK = 10;

    private static final int LAYOUT_APPACTIVITYFMIMAGEVIDEO = 11;

    private static final int LAYOUT_APPACTIVITYFMPREVIEW = 12;

    private static final int LAYOUT_APPACTIVITYOPTRESULT = 13;

    private static final int LAYOUT_APPACTIVITYPERMISSIONSETTING = 14;

    private static final int LAYOUT_APPACTIVITYPHONEDETECTION = 15;

    private static final int LAYOUT_APPACTIVITYPHONEDETECTIONDETAIL = 16;

    private static final int LAYOUT_APPACTIVITYPHONELIGHTENLAYOUT = 17;

    private static final int LAYOUT_APPACTIVITYPRIVACYPOLICY = 18;

    private static final int LAYOUT_APPACTIVITYSPLASH = 19;

    private static final int LAYOUT_APPACTIVITYVIDEO = 20;

    private static final int LAYOUT_APPADAPTERLSITEM = 21;

    private static final int LAYOUT_APPADAPTERRESULTRECOMMEND = 22;

    private static final int LAYOUT_APPANTIVIRUSACTIVITY = 23;

    private static final int LAYOUT_APPANTIVIRUSRESULTLISTITEM = 24;

    private static final int LAYOUT_APPCLEANACTIVITY = 25;

    private static final int LAYOUT_APPCLEANLISTGROUP = 26;

    private static final int LAYOUT_APPCLEANLISTITEM = 27;

    private static final int LAYOUT_APPCLEANSCANRESULTFRAGMENT = 28;

    private static final int LAYOUT_APPCLEANSCANNINGFRAGMENT = 29;

    private static final int LAYOUT_APPFRAGMENTANTIVIRUSLAYOUT = 30;

    private static final int LAYOUT_APPFRAGMENTDIALOGBACK = 31;

    private static final int LAYOUT_APPFRAGMENTDIALOGFUNCTIONSTYLE1 = 32;

    private static final int LAYOUT_APPFRAGMENTDIALOGMAINPERMISSION = 33;

    private static final int LAYOUT_APPFRAGMENTDIALOGPERMISSION = 34;

    private static final int LAYOUT_APPFRAGMENTFOUND = 35;

    private static final int LAYOUT_APPFRAGMENTVIDEOCLEANRESULTLAYOUT = 36;

    private static final int LAYOUT_APPFRAGMENTVIDEOCLEANSCANLAYOUT = 37;

    private static final int LAYOUT_APPFRAGMENTVIDEOCLEANINGLAYOUT = 38;

    private static final int LAYOUT_APPFRAGMENTVIRUSCLEANLAYOUT = 39;

    private static final int LAYOUT_APPFRAGMENTVIRUSRESULTLAYOUT = 40;

    private static final int LAYOUT_APPFRAGMENTWXCLEANLAYOUT = 41;

    private static final int LAYOUT_APPFRAGMENTWXCLEANLOTTIELAYOUT = 42;

    private static final int LAYOUT_APPITEMANTIVIRUSRESULT = 43;

    private static final int LAYOUT_APPVIDEOCLEANITEMLAYOUT = 44;

    private static final int LAYOUT_DIALOGCHARGINGLOCKCLOSE = 45;

    private static final int LAYOUT_DIALOGCONFIRMSTOP = 46;

    private static final int LAYOUT_DIALOGDELETECONFIRMLAYOUT = 47;

    private static final int LAYOUT_DIALOGOPENPERM = 48;

    private static final int LAYOUT_DIALOGPERMREPAIR = 49;

    /**
     * This is the highest index that getDataBinderUpTo50 serves, since (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_DIALOGPOLICYGUIDE = 50;

    /**
     * This is the lowest index of the second block, since (51 - 1) / 50 = 1. Every index from here
     * through 70 is routed to getDataBinderFrom51.
     */
    private static final int LAYOUT_DIALOGPROGRESS = 51;

    private static final int LAYOUT_DIALOGUNSUBSCRIBE = 52;

    private static final int LAYOUT_DIALOGUSEPERMISSION = 53;

    private static final int LAYOUT_DIALOGVIRUSSCAN = 54;

    private static final int LAYOUT_FRAGMENTHOME = 55;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONCOLLECT = 56;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONGUIDE = 57;

    private static final int LAYOUT_ITEMDUPLIATEFILELAYOUT = 58;

    private static final int LAYOUT_ITEMDUPLICATECONTENT = 59;

    private static final int LAYOUT_ITEMDUPLICATETOPLAYOUT = 60;

    private static final int LAYOUT_ITEMFMCLEANLAYOUT = 61;

    private static final int LAYOUT_ITEMFMFILEPREVIEW = 62;

    private static final int LAYOUT_ITEMFMIMAGEVIDEO = 63;

    private static final int LAYOUT_ITEMFMOTHERFILE = 64;

    private static final int LAYOUT_SPEACTIVITYACCELERATELAYOUT = 65;

    private static final int LAYOUT_SPEDIALOGGARBAGECLEANLAYOUT = 66;

    private static final int LAYOUT_SPEDIALOGVIRUSKILLLAYOUT = 67;

    private static final int LAYOUT_SPEFRAGMENTPERSONALLAYOUT = 68;

    private static final int LAYOUT_SPEITEMHONEFUNCTIONLAYOUT = 69;

    /**
     * This is the highest index, and it equals the number of entries, so the capacity of 70 given
     * to both tables fits exactly.
     */
    private static final int LAYOUT_WXCLEANITEMLAYOUT = 70;

    /**
     * Keys are the caller-side layout IDs and values are the local indices. The keys are spread
     * out with gaps, for example 2131492893 followed by 2131492895, so a sparse map is used
     * instead of an array indexed by ID. The capacity of 70 matches the 70 puts below, so the
     * backing arrays never grow. Both getDataBinder overloads read this table.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

    static {
        // Keys are put in strictly ascending order. SparseIntArray keeps its keys sorted for
        // binary search, so each put here lands at the end without shifting earlier entries. Each
        // key must equal the value stored for the same layout's tag in InnerLayoutIdLookup.sKeys,
        // or getLayoutId and getDataBinder would disagree.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492893, LAYOUT_ACTIVITYADSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492895, LAYOUT_ACTIVITYASHREMOVAL);
        // Worked example of the dispatch: key 2131492896 gives index 3, (3 - 1) / 50 = 0 selects
        // getDataBinderUpTo50, and there the case for index 3 checks the tag
        // layout/activity_main_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492896, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492898, LAYOUT_ACTIVITYNOTIFICATIONCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492899, LAYOUT_ACTIVITYWIFICHANNELOPTIMIZATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492902, LAYOUT_APPACTIVITYDEEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492903, LAYOUT_APPACTIVITYDUPLICATEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492904, LAYOUT_APPACTIVITYDUPLICATEPREVIEWFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492905, LAYOUT_APPACTIVITYEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492906, LAYOUT_APPACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492907, LAYOUT_APPACTIVITYFMIMAGEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492908, LAYOUT_APPACTIVITYFMPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492909, LAYOUT_APPACTIVITYOPTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492910, LAYOUT_APPACTIVITYPERMISSIONSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492911, LAYOUT_APPACTIVITYPHONEDETECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492912, LAYOUT_APPACTIVITYPHONEDETECTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492913, LAYOUT_APPACTIVITYPHONELIGHTENLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492914, LAYOUT_APPACTIVITYPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492915, LAYOUT_APPACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492916, LAYOUT_APPACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492917, LAYOUT_APPADAPTERLSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492918, LAYOUT_APPADAPTERRESULTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492919, LAYOUT_APPANTIVIRUSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492920, LAYOUT_APPANTIVIRUSRESULTLISTITEM);
        // Index 25 follows 24 with no skip, even though the key jumps from 2131492920 to
        // 2131492922. The indices are dense; the keys are not.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492922, LAYOUT_APPCLEANACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492923, LAYOUT_APPCLEANLISTGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492924, LAYOUT_APPCLEANLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492925, LAYOUT_APPCLEANSCANRESULTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492926, LAYOUT_APPCLEANSCANNINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492927, LAYOUT_APPFRAGMENTANTIVIRUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492928, LAYOUT_APPFRAGMENTDIALOGBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492929, LAYOUT_APPFRAGMENTDIALOGFUNCTIONSTYLE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492930, LAYOUT_APPFRAGMENTDIALOGMAINPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492931, LAYOUT_APPFRAGMENTDIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492932, LAYOUT_APPFRAGMENTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492933, LAYOUT_APPFRAGMENTVIDEOCLEANRESULTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492934, LAYOUT_APPFRAGMENTVIDEOCLEANSCANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492935, LAYOUT_APPFRAGMENTVIDEOCLEANINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492936, LAYOUT_APPFRAGMENTVIRUSCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492937, LAYOUT_APPFRAGMENTVIRUSRESULTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492938, LAYOUT_APPFRAGMENTWXCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492939, LAYOUT_APPFRAGMENTWXCLEANLOTTIELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492940, LAYOUT_APPITEMANTIVIRUSRESULT);
        // A key that falls in a gap, such as any value strictly between 2131492940 and 2131492944,
        // has no entry. A lookup for it yields 0, so getDataBinder returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492944, LAYOUT_APPVIDEOCLEANITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492972, LAYOUT_DIALOGCHARGINGLOCKCLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492974, LAYOUT_DIALOGCONFIRMSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492977, LAYOUT_DIALOGDELETECONFIRMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492984, LAYOUT_DIALOGOPENPERM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492985, LAYOUT_DIALOGPERMREPAIR);
        // Index 50 here is the last one served by getDataBinderUpTo50. The next line's index 51 is
        // the first served by getDataBinderFrom51, because (51 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492986, LAYOUT_DIALOGPOLICYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492987, LAYOUT_DIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493000, LAYOUT_DIALOGUNSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493002, LAYOUT_DIALOGUSEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493003, LAYOUT_DIALOGVIRUSSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493013, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493014, LAYOUT_FRAGMENTNOTIFICATIONCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493015, LAYOUT_FRAGMENTNOTIFICATIONGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493019, LAYOUT_ITEMDUPLIATEFILELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493020, LAYOUT_ITEMDUPLICATECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493021, LAYOUT_ITEMDUPLICATETOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493022, LAYOUT_ITEMFMCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493023, LAYOUT_ITEMFMFILEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493024, LAYOUT_ITEMFMIMAGEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493025, LAYOUT_ITEMFMOTHERFILE);
        // Keys 2131493100 to 2131493104 get indices 65 to 69, all in the second block; for
        // example, 65 gives (65 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493100, LAYOUT_SPEACTIVITYACCELERATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493101, LAYOUT_SPEDIALOGGARBAGECLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493102, LAYOUT_SPEDIALOGVIRUSKILLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493103, LAYOUT_SPEFRAGMENTPERSONALLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493104, LAYOUT_SPEITEMHONEFUNCTIONLAYOUT);
        // This is the last entry, index 70. A new layout would take index 71, which (71 - 1) / 50
        // = 1 still routes to getDataBinderFrom51. It would also need a constant, a case in that
        // helper, and an sKeys entry whose value equals the key put here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493128, LAYOUT_WXCLEANITEMLAYOUT);
    }

    /**
     * Returns a new list on every call. The list holds one fresh instance of each of three other
     * mappers: the androidx base-adapters mapper and the mappers in com.valdero.base2 and
     * com.torsavio.library. The capacity of 3 equals the number of adds, and the returned order is
     * the order of the adds below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valdero.base2.DataBinderMapperImpl());
        result.add(new com.torsavio.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. Returns null when layoutId is not in
     * INTERNAL_LAYOUT_ID_LOOKUP, and throws RuntimeException when the ID is known but the view has
     * no tag. Otherwise the result comes from one of the two helpers, which throw
     * IllegalArgumentException when the tag does not match. For example, layoutId 2131493013 gives
     * index 55, block (55 - 1) / 50 = 1, and the tag layout/fragment_home_0 yields a
     * FragmentHomeBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // An unknown layoutId, including 0 itself, yields SparseIntArray's default of 0, which
        // fails the check on the next line.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read before dispatch because each helper chooses its result by comparing
            // this tag, not only by the index. A null view here throws NullPointerException before
            // any helper runs.
            final Object tag = view.getTag();
            if(tag == null) {
                // Every known layout needs a tag, so this check runs before the helper is chosen.
                // It throws RuntimeException, which is a different type from the
                // IllegalArgumentException the helpers throw for a wrong tag, so callers can tell
                // a missing tag from a mismatched one.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in blocks of 50 per method
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Indices 1 to 50 give 0 and indices 51 to 70 give 1. Worked values: 50 gives 49 / 50
            // = 0, 51 gives 50 / 50 = 1, and 70 gives 69 / 50 = 1.
            if (methodIndex == 0) {
                return getDataBinderUpTo50(bindingComponent, view, localizedLayoutId, tag);
            }
            // No index in the table is above 70, so methodIndex is never 2 for the current
            // entries. A larger value would skip both branches and reach the null return.
            if (methodIndex == 1) {
                return getDataBinderFrom51(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for an ID missing from the table, and for any known index whose block has no
        // branch above.
        return null;
    }

    /**
     * Takes several root views for one layout. The table lookup and the tag check mirror the
     * single-view overload but read only the first element. Every path here either throws for a
     * missing tag or returns null; no binding is constructed for any of the 70 indices.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always within
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload; 0 means the ID is not one of the 70 listed.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining elements are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Uses the same message and exception type as the single-view overload, so the two
                // cannot be told apart by the exception alone.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for unknown IDs, and also for known IDs whose first view does have a tag.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag to its layout ID; for example, layout/fragment_home_0
     * returns 2131493013, which INTERNAL_LAYOUT_ID_LOOKUP maps back to index 55. Returns 0 for a
     * null tag or for any string that is not one of the 70 keys, which matches the 0 that
     * SparseIntArray yields for unknown IDs.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching sKeys. Referencing sKeys is what first loads and
        // fills InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The match is exact and case-sensitive, so a tag that differs in any character misses.
        // The unboxing on the next line happens only after the null check, so a missing key
        // returns 0 instead of throwing NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Handles indices 1 through 50, one case each. Each case checks the tag against one expected
     * string and then either constructs the binding from bindingComponent and view or throws
     * IllegalArgumentException naming the layout and the received tag. The method is public, so it
     * can be called directly. A null tag then reaches its case and throws with "Received: null",
     * because equals on a string literal returns false for null.
     */
    public final ViewDataBinding getDataBinderUpTo50(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        // The case labels are the compile-time int constants declared above, which a switch
        // requires. Their values decide which case runs, so changing a constant's value changes
        // which binding an ID produces.
        switch(localizedLayoutId) {
            // The string literal is the receiver of equals, so a tag that is not a String, such as
            // an Integer, compares false and reaches the throw instead of causing a
            // ClassCastException.
            case  LAYOUT_ACTIVITYADSETUP: {
                if ("layout/activity_ad_setup_0".equals(tag)) {
                    // A new binding is constructed on every call; nothing is cached here, so two
                    // calls on the same view return two distinct objects.
                    return new ActivityAdSetupBinding(bindingComponent, view);
                }
                // A known index with a different tag is treated as an error rather than a miss: no
                // other case is tried, and null is not returned.
                throw new IllegalArgumentException("The tag for activity_ad_setup is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASHREMOVAL: {
                if ("layout/activity_ash_removal_0".equals(tag)) {
                    return new ActivityAshRemovalBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ash_removal is invalid. Received: " + tag);
            }
            // This is the worked example from getDataBinder: ID 2131492896 gives index 3, and only
            // the exact tag layout/activity_main_0 reaches the constructor on the next line.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTIFICATIONCLEAN: {
                if ("layout/activity_notification_clean_0".equals(tag)) {
                    return new ActivityNotificationCleanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_clean is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWIFICHANNELOPTIMIZATE: {
                if ("layout/activity_wifi_channel_optimizate_0".equals(tag)) {
                    return new ActivityWifiChannelOptimizateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wifi_channel_optimizate is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYDEEP: {
                if ("layout/app_activity_deep_0".equals(tag)) {
                    return new AppActivityDeepBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_deep is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYDUPLICATEFILE: {
                if ("layout/app_activity_duplicate_file_0".equals(tag)) {
                    return new AppActivityDuplicateFileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_duplicate_file is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYDUPLICATEPREVIEWFILE: {
                if ("layout/app_activity_duplicate_preview_file_0".equals(tag)) {
                    return new AppActivityDuplicatePreviewFileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_duplicate_preview_file is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYEXIT: {
                if ("layout/app_activity_exit_0".equals(tag)) {
                    return new AppActivityExitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_exit is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYFEEDBACK: {
                if ("layout/app_activity_feedback_0".equals(tag)) {
                    return new AppActivityFeedbackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYFMIMAGEVIDEO: {
                if ("layout/app_activity_fm_image_video_0".equals(tag)) {
                    return new AppActivityFmImageVideoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_fm_image_video is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYFMPREVIEW: {
                if ("layout/app_activity_fm_preview_0".equals(tag)) {
                    return new AppActivityFmPreviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_fm_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYOPTRESULT: {
                if ("layout/app_activity_opt_result_0".equals(tag)) {
                    return new AppActivityOptResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_opt_result is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYPERMISSIONSETTING: {
                if ("layout/app_activity_permission_setting_0".equals(tag)) {
                    return new AppActivityPermissionSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_permission_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYPHONEDETECTION: {
                if ("layout/app_activity_phone_detection_0".equals(tag)) {
                    return new AppActivityPhoneDetectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_phone_detection is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYPHONEDETECTIONDETAIL: {
                if ("layout/app_activity_phone_detection_detail_0".equals(tag)) {
                    return new AppActivityPhoneDetectionDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_phone_detection_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYPHONELIGHTENLAYOUT: {
                if ("layout/app_activity_phone_lighten_layout_0".equals(tag)) {
                    return new AppActivityPhoneLightenLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_phone_lighten_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYPRIVACYPOLICY: {
                if ("layout/app_activity_privacy_policy_0".equals(tag)) {
                    return new AppActivityPrivacyPolicyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_privacy_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYSPLASH: {
                if ("layout/app_activity_splash_0".equals(tag)) {
                    return new AppActivitySplashBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_APPACTIVITYVIDEO: {
                if ("layout/app_activity_video_0".equals(tag)) {
                    return new AppActivityVideoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_video is invalid. Received: " + tag);
            }
            case  LAYOUT_APPADAPTERLSITEM: {
                if ("layout/app_adapter_ls_item_0".equals(tag)) {
                    return new AppAdapterLsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_adapter_ls_item is invalid. Received: " + tag);
            }
            case  LAYOUT_APPADAPTERRESULTRECOMMEND: {
                if ("layout/app_adapter_result_recommend_0".equals(tag)) {
                    return new AppAdapterResultRecommendBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_adapter_result_recommend is invalid. Received: " + tag);
            }
            // Tag strings do not follow one fixed spelling pattern: this case expects
            // app_anti_virus_activity, while the next case expects app_antivirus_result_list_item.
            // Each string must therefore be copied exactly from the sKeys entry for the same ID
            // rather than derived from the constant's name.
            case  LAYOUT_APPANTIVIRUSACTIVITY: {
                if ("layout/app_anti_virus_activity_0".equals(tag)) {
                    return new AppAntiVirusActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_anti_virus_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_APPANTIVIRUSRESULTLISTITEM: {
                if ("layout/app_antivirus_result_list_item_0".equals(tag)) {
                    return new AppAntivirusResultListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_antivirus_result_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_APPCLEANACTIVITY: {
                if ("layout/app_clean_activity_0".equals(tag)) {
                    return new AppCleanActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_clean_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_APPCLEANLISTGROUP: {
                if ("layout/app_clean_list_group_0".equals(tag)) {
                    return new AppCleanListGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_clean_list_group is invalid. Received: " + tag);
            }
            case  LAYOUT_APPCLEANLISTITEM: {
                if ("layout/app_clean_list_item_0".equals(tag)) {
                    return new AppCleanListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_clean_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_APPCLEANSCANRESULTFRAGMENT: {
                if ("layout/app_clean_scan_result_fragment_0".equals(tag)) {
                    return new AppCleanScanResultFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_clean_scan_result_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_APPCLEANSCANNINGFRAGMENT: {
                if ("layout/app_clean_scanning_fragment_0".equals(tag)) {
                    return new AppCleanScanningFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_clean_scanning_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFRAGMENTANTIVIRUSLAYOUT: {
                if ("layout/app_fragment_anti_virus_layout_0".equals(tag)) {
                    return new AppFragmentAntiVirusLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_anti_virus_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFRAGMENTDIALOGBACK: {
                if ("layout/app_fragment_dialog_back_0".equals(tag)) {
                    return new AppFragmentDialogBackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_dialog_back is invalid. Received: " + tag);
            }
            // The expected tag keeps the digit 1 from the layout name ahead of the _0 ending. The
            // trailing _0 is the only part that every tag in this file shares.
            case  LAYOUT_APPFRAGMENTDIALOGFUNCTIONSTYLE1: {
                if ("layout/app_fragment_dialog_function_style1_0".equals(tag)) {
                    return new AppFragmentDialogFunctionStyle1Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_dialog_function_style1 is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFRAGMENTDIALOGMAINPERMISSION: {
                if ("layout/app_fragment_dialog_main_permission_0".equals(tag)) {
                    return new AppFragmentDialogMainPermissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_dialog_main_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFRAGMENTDIALOGPERMISSION: {
                if ("layout/app_fragment_dialog_permission_0".equals(tag)) {
                    return new AppFragmentDialogPermissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_dialog_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFRAGMENTFOUND: {
                if ("layout/app_fragment_found_0".equals(tag)) {
                    return new AppFragmentFoundBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_found is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFRAGMENTVIDEOCLEANRESULTLAYOUT: {
                if ("layout/app_fragment_video_clean_result_layout_0".equals(tag)) {
                    return new AppFragmentVideoCleanResultLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_video_clean_result_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFRAGMENTVIDEOCLEANSCANLAYOUT: {
                if ("layout/app_fragment_video_clean_scan_layout_0".equals(tag)) {
                    return new AppFragmentVideoCleanScanLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_video_clean_scan_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFRAGMENTVIDEOCLEANINGLAYOUT: {
                if ("layout/app_fragment_video_cleaning_layout_0".equals(tag)) {
                    return new AppFragmentVideoCleaningLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_video_cleaning_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFRAGMENTVIRUSCLEANLAYOUT: {
                if ("layout/app_fragment_virus_clean_layout_0".equals(tag)) {
                    return new AppFragmentVirusCleanLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_virus_clean_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFRAGMENTVIRUSRESULTLAYOUT: {
                if ("layout/app_fragment_virus_result_layout_0".equals(tag)) {
                    return new AppFragmentVirusResultLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_virus_result_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFRAGMENTWXCLEANLAYOUT: {
                if ("layout/app_fragment_wx_clean_layout_0".equals(tag)) {
                    return new AppFragmentWxCleanLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_wx_clean_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_APPFRAGMENTWXCLEANLOTTIELAYOUT: {
                if ("layout/app_fragment_wx_clean_lottie_layout_0".equals(tag)) {
                    return new AppFragmentWxCleanLottieLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_wx_clean_lottie_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_APPITEMANTIVIRUSRESULT: {
                if ("layout/app_item_anti_virus_result_0".equals(tag)) {
                    return new AppItemAntiVirusResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_item_anti_virus_result is invalid. Received: " + tag);
            }
            case  LAYOUT_APPVIDEOCLEANITEMLAYOUT: {
                if ("layout/app_video_clean_item_layout_0".equals(tag)) {
                    return new AppVideoCleanItemLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_video_clean_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCHARGINGLOCKCLOSE: {
                if ("layout/dialog_charging_lock_close_0".equals(tag)) {
                    return new DialogChargingLockCloseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_charging_lock_close is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCONFIRMSTOP: {
                if ("layout/dialog_confirm_stop_0".equals(tag)) {
                    return new DialogConfirmStopBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm_stop is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDELETECONFIRMLAYOUT: {
                if ("layout/dialog_delete_confirm_layout_0".equals(tag)) {
                    return new DialogDeleteConfirmLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete_confirm_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGOPENPERM: {
                if ("layout/dialog_open_perm_0".equals(tag)) {
                    return new DialogOpenPermBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_open_perm is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPERMREPAIR: {
                if ("layout/dialog_perm_repair_0".equals(tag)) {
                    return new DialogPermRepairBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_perm_repair is invalid. Received: " + tag);
            }
            // This is index 50, the last case in this helper. An index is reached only in the
            // helper its block selects, so moving a case to the other helper without changing its
            // index would make that case unreachable from getDataBinder.
            case  LAYOUT_DIALOGPOLICYGUIDE: {
                if ("layout/dialog_policy_guide_0".equals(tag)) {
                    return new DialogPolicyGuideBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_policy_guide is invalid. Received: " + tag);
            }
        }
        // Reached for any index with no case above, including every index from 51 to 70 if this
        // helper is called with one directly.
        return null;
    }

    /**
     * Handles indices 51 through 70 with the same tag-check-then-construct pattern as
     * getDataBinderUpTo50. getDataBinder calls it when (index - 1) / 50 equals 1. Any index
     * without a case here, such as 1 through 50, gets null rather than an exception.
     */
    public final ViewDataBinding getDataBinderFrom51(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // This is index 51, reached from getDataBinder for layoutId 2131492987, because (51 -
            // 1) / 50 = 1.
            case  LAYOUT_DIALOGPROGRESS: {
                if ("layout/dialog_progress_0".equals(tag)) {
                    return new DialogProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUNSUBSCRIBE: {
                if ("layout/dialog_unsubscribe_0".equals(tag)) {
                    return new DialogUnsubscribeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_unsubscribe is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUSEPERMISSION: {
                if ("layout/dialog_use_permission_0".equals(tag)) {
                    return new DialogUsePermissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_use_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGVIRUSSCAN: {
                if ("layout/dialog_virus_scan_0".equals(tag)) {
                    return new DialogVirusScanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_virus_scan is invalid. Received: " + tag);
            }
            // This is index 55, which getLayoutId and the outer table link through 2131493013. A
            // tag-to-ID-to-index round trip for layout/fragment_home_0 therefore ends in this
            // case.
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOTIFICATIONCOLLECT: {
                if ("layout/fragment_notification_collect_0".equals(tag)) {
                    return new FragmentNotificationCollectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOTIFICATIONGUIDE: {
                if ("layout/fragment_notification_guide_0".equals(tag)) {
                    return new FragmentNotificationGuideBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDUPLIATEFILELAYOUT: {
                if ("layout/item_dupliate_file_layout_0".equals(tag)) {
                    return new ItemDupliateFileLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dupliate_file_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDUPLICATECONTENT: {
                if ("layout/item_duplicate_content_0".equals(tag)) {
                    return new ItemDuplicateContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_duplicate_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDUPLICATETOPLAYOUT: {
                if ("layout/item_duplicate_top_layout_0".equals(tag)) {
                    return new ItemDuplicateTopLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_duplicate_top_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFMCLEANLAYOUT: {
                if ("layout/item_fm_clean_layout_0".equals(tag)) {
                    return new ItemFmCleanLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_fm_clean_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFMFILEPREVIEW: {
                if ("layout/item_fm_file_preview_0".equals(tag)) {
                    return new ItemFmFilePreviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_fm_file_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFMIMAGEVIDEO: {
                if ("layout/item_fm_image_video_0".equals(tag)) {
                    return new ItemFmImageVideoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_fm_image_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFMOTHERFILE: {
                if ("layout/item_fm_other_file_0".equals(tag)) {
                    return new ItemFmOtherFileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_fm_other_file is invalid. Received: " + tag);
            }
            // The spe_ layouts at indices 65 to 69 sit in the same block as the dialog_ and item_
            // layouts. Blocks follow index order only, not groups of names.
            case  LAYOUT_SPEACTIVITYACCELERATELAYOUT: {
                if ("layout/spe_activity_accelerate_layout_0".equals(tag)) {
                    return new SpeActivityAccelerateLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for spe_activity_accelerate_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_SPEDIALOGGARBAGECLEANLAYOUT: {
                if ("layout/spe_dialog_garbage_clean_layout_0".equals(tag)) {
                    return new SpeDialogGarbageCleanLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for spe_dialog_garbage_clean_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_SPEDIALOGVIRUSKILLLAYOUT: {
                if ("layout/spe_dialog_virus_kill_layout_0".equals(tag)) {
                    return new SpeDialogVirusKillLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for spe_dialog_virus_kill_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_SPEFRAGMENTPERSONALLAYOUT: {
                if ("layout/spe_fragment_personal_layout_0".equals(tag)) {
                    return new SpeFragmentPersonalLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for spe_fragment_personal_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_SPEITEMHONEFUNCTIONLAYOUT: {
                if ("layout/spe_item_hone_function_layout_0".equals(tag)) {
                    return new SpeItemHoneFunctionLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for spe_item_hone_function_layout is invalid. Received: " + tag);
            }
            // This is index 70, the last one. A layout added with index 71 belongs in this switch,
            // since (71 - 1) / 50 = 1.
            case  LAYOUT_WXCLEANITEMLAYOUT: {
                if ("layout/wx_clean_item_layout_0".equals(tag)) {
                    return new WxCleanItemLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for wx_clean_item_layout is invalid. Received: " + tag);
            }
        }
        // Reached for any index that has no case in this switch.
        return null;
    }

    /**
     * Keeps the tag-to-ID table in its own nested class. Its static initializer runs only when the
     * class is first used; in this file that happens only in getLayoutId after a non-null tag. The
     * view-binding path never triggers it.
     */
    public static class InnerLayoutIdLookup {
        /**
         * At the default load factor of 0.75, a HashMap capacity of 70 rounds up to a table of 128
         * with a resize threshold of 96, so the 70 puts below cause no rehash. The keys are the
         * tag strings the helpers compare against, and the values are keys of
         * INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

        static {
            // Each tag pairs with the same ID that the outer table maps to a local index. For
            // example, this tag gives 2131492893, which gives index 1 and then
            // ActivityAdSetupBinding. The tag must stay identical to the literal in the matching
            // switch case.
            sKeys.put("layout/activity_ad_setup_0", 2131492893);
            sKeys.put("layout/activity_ash_removal_0", 2131492895);
            sKeys.put("layout/activity_main_0", 2131492896);
            sKeys.put("layout/activity_notification_clean_0", 2131492898);
            sKeys.put("layout/activity_wifi_channel_optimizate_0", 2131492899);
            sKeys.put("layout/app_activity_deep_0", 2131492902);
            sKeys.put("layout/app_activity_duplicate_file_0", 2131492903);
            sKeys.put("layout/app_activity_duplicate_preview_file_0", 2131492904);
            sKeys.put("layout/app_activity_exit_0", 2131492905);
            sKeys.put("layout/app_activity_feedback_0", 2131492906);
            sKeys.put("layout/app_activity_fm_image_video_0", 2131492907);
            sKeys.put("layout/app_activity_fm_preview_0", 2131492908);
            sKeys.put("layout/app_activity_opt_result_0", 2131492909);
            sKeys.put("layout/app_activity_permission_setting_0", 2131492910);
            sKeys.put("layout/app_activity_phone_detection_0", 2131492911);
            sKeys.put("layout/app_activity_phone_detection_detail_0", 2131492912);
            sKeys.put("layout/app_activity_phone_lighten_layout_0", 2131492913);
            sKeys.put("layout/app_activity_privacy_policy_0", 2131492914);
            sKeys.put("layout/app_activity_splash_0", 2131492915);
            sKeys.put("layout/app_activity_video_0", 2131492916);
            sKeys.put("layout/app_adapter_ls_item_0", 2131492917);
            sKeys.put("layout/app_adapter_result_recommend_0", 2131492918);
            sKeys.put("layout/app_anti_virus_activity_0", 2131492919);
            sKeys.put("layout/app_antivirus_result_list_item_0", 2131492920);
            sKeys.put("layout/app_clean_activity_0", 2131492922);
            sKeys.put("layout/app_clean_list_group_0", 2131492923);
            sKeys.put("layout/app_clean_list_item_0", 2131492924);
            sKeys.put("layout/app_clean_scan_result_fragment_0", 2131492925);
            sKeys.put("layout/app_clean_scanning_fragment_0", 2131492926);
            sKeys.put("layout/app_fragment_anti_virus_layout_0", 2131492927);
            sKeys.put("layout/app_fragment_dialog_back_0", 2131492928);
            sKeys.put("layout/app_fragment_dialog_function_style1_0", 2131492929);
            sKeys.put("layout/app_fragment_dialog_main_permission_0", 2131492930);
            sKeys.put("layout/app_fragment_dialog_permission_0", 2131492931);
            sKeys.put("layout/app_fragment_found_0", 2131492932);
            sKeys.put("layout/app_fragment_video_clean_result_layout_0", 2131492933);
            sKeys.put("layout/app_fragment_video_clean_scan_layout_0", 2131492934);
            sKeys.put("layout/app_fragment_video_cleaning_layout_0", 2131492935);
            sKeys.put("layout/app_fragment_virus_clean_layout_0", 2131492936);
            sKeys.put("layout/app_fragment_virus_result_layout_0", 2131492937);
            sKeys.put("layout/app_fragment_wx_clean_layout_0", 2131492938);
            sKeys.put("layout/app_fragment_wx_clean_lottie_layout_0", 2131492939);
            sKeys.put("layout/app_item_anti_virus_result_0", 2131492940);
            sKeys.put("layout/app_video_clean_item_layout_0", 2131492944);
            sKeys.put("layout/dialog_charging_lock_close_0", 2131492972);
            sKeys.put("layout/dialog_confirm_stop_0", 2131492974);
            sKeys.put("layout/dialog_delete_confirm_layout_0", 2131492977);
            sKeys.put("layout/dialog_open_perm_0", 2131492984);
            sKeys.put("layout/dialog_perm_repair_0", 2131492985);
            sKeys.put("layout/dialog_policy_guide_0", 2131492986);
            // This tag resolves to 2131492987, the first ID whose index, 51, is served by
            // getDataBinderFrom51.
            sKeys.put("layout/dialog_progress_0", 2131492987);
            sKeys.put("layout/dialog_unsubscribe_0", 2131493000);
            sKeys.put("layout/dialog_use_permission_0", 2131493002);
            sKeys.put("layout/dialog_virus_scan_0", 2131493003);
            sKeys.put("layout/fragment_home_0", 2131493013);
            sKeys.put("layout/fragment_notification_collect_0", 2131493014);
            sKeys.put("layout/fragment_notification_guide_0", 2131493015);
            sKeys.put("layout/item_dupliate_file_layout_0", 2131493019);
            sKeys.put("layout/item_duplicate_content_0", 2131493020);
            sKeys.put("layout/item_duplicate_top_layout_0", 2131493021);
            sKeys.put("layout/item_fm_clean_layout_0", 2131493022);
            sKeys.put("layout/item_fm_file_preview_0", 2131493023);
            sKeys.put("layout/item_fm_image_video_0", 2131493024);
            sKeys.put("layout/item_fm_other_file_0", 2131493025);
            sKeys.put("layout/spe_activity_accelerate_layout_0", 2131493100);
            sKeys.put("layout/spe_dialog_garbage_clean_layout_0", 2131493101);
            sKeys.put("layout/spe_dialog_virus_kill_layout_0", 2131493102);
            sKeys.put("layout/spe_fragment_personal_layout_0", 2131493103);
            sKeys.put("layout/spe_item_hone_function_layout_0", 2131493104);
            // This is the last entry. With 70 distinct tags the map holds 70 entries, the same
            // count as INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/wx_clean_item_layout_0", 2131493128);
        }
    }
}
