/*
 * Pairs each view's attribute ID array with index constants into that array. A view passes the
 * array to obtainStyledAttributes and gets back a TypedArray whose slots line up with the array,
 * then reads each value by its index constant. Every array is sorted in ascending numeric order,
 * as that call requires. Each index equals the attribute's position in the sorted array, not its
 * place in the name list. The entries whose index names carry an android_ prefix are the smaller
 * values at the front of their arrays.
 */
package com.quanelia.server.ctsaide;

public final class R$styleable {
  /**
   * Five IDs sorted ascending. The four entries with android_ indices come first because their IDs
   * are smaller, so showAsAction lands last, at index 4.
   */
  public static final int[] bottomActionMenuItemAttrs = {
      16842754, 16842960, 16843156, 16843233, 
      2114191421};
  
  /**
   * Within one group, the index constants cover each position from 0 to length minus one exactly
   * once, so every TypedArray slot has one name. Here icon at 0 reads 16842754.
   */
  public static final int BottomActionMenuItem_android_icon = 0;
  
  public static final int BottomActionMenuItem_android_id = 1;
  
  /**
   * This is index 3, not 2, because sorting follows ID values. Position 2 holds 16843156 and
   * position 3 holds 16843233, so title reads slot 3 and visible reads slot 2 even though their
   * names sort the other way.
   */
  public static final int BottomActionMenuItem_android_title = 3;
  
  public static final int BottomActionMenuItem_android_visible = 2;
  
  public static final int BottomActionMenuItem_showAsAction = 4;
  
  /**
   * Ten IDs. Indices 0 through 8 map to the nine consecutive values 2114191364 to 2114191372, and
   * radius_size takes the separate value 2114191411 at index 9.
   */
  public static final int[] commonButtonAttrs = {
      2114191364, 2114191365, 2114191366, 2114191367, 
      2114191368, 2114191369, 2114191370, 2114191371, 
      2114191372, 2114191411};
  
  public static final int CommonButton_bg_color_angle = 0;
  
  public static final int CommonButton_bg_normal_center_color = 1;
  
  public static final int CommonButton_bg_normal_color = 2;
  
  public static final int CommonButton_bg_normal_end_color = 3;
  
  public static final int CommonButton_bg_normal_start_color = 4;
  
  public static final int CommonButton_bg_press_center_color = 5;
  
  public static final int CommonButton_bg_press_color = 6;
  
  public static final int CommonButton_bg_press_end_color = 7;
  
  public static final int CommonButton_bg_press_start_color = 8;
  
  public static final int CommonButton_radius_size = 9;
  
  /**
   * A two-entry array, so only indices 0 and 1 exist for reads from its TypedArray.
   */
  public static final int[] funcItemViewAttrs = {2114191389, 2114191390};
  
  public static final int FuncItemView_fiv_icon = 0;
  
  public static final int FuncItemView_fiv_name = 1;
  
  /**
   * Three consecutive IDs, 2114191415 to 2114191417, read at indices 0 to 2 in the same order.
   */
  public static final int[] marqueeTextViewAttrs = {
      2114191415, 2114191416, 2114191417};
  
  public static final int MarqueeTextView_scroll_first_delay = 0;
  
  public static final int MarqueeTextView_scroll_interval = 1;
  
  public static final int MarqueeTextView_scroll_mode = 2;
  
  public static final int[] marqueeViewStyleAttrs = {
      2114191397, 2114191398, 2114191399, 2114191400, 
      2114191401, 2114191402, 2114191403, 2114191404};
  
  public static final int MarqueeViewStyle_mvAnimDuration = 0;
  
  public static final int MarqueeViewStyle_mvDirection = 1;
  
  public static final int MarqueeViewStyle_mvFont = 2;
  
  public static final int MarqueeViewStyle_mvGravity = 3;
  
  public static final int MarqueeViewStyle_mvInterval = 4;
  
  public static final int MarqueeViewStyle_mvSingleLine = 5;
  
  public static final int MarqueeViewStyle_mvTextColor = 6;
  
  public static final int MarqueeViewStyle_mvTextSize = 7;
  
  /**
   * Eleven IDs, with indices 0 to 10 following the array in order. For example, dotCount at 4
   * reads 2114191382, and wrongStateColor at 10 reads 2114191433, the last and largest value.
   */
  public static final int[] patternLockViewAttrs = {
      2114191361, 2114191362, 2114191380, 2114191381, 
      2114191382, 2114191383, 2114191384, 2114191405, 
      2114191406, 2114191407, 2114191433};
  
  public static final int PatternLockView_aspectRatio = 0;
  
  public static final int PatternLockView_aspectRatioEnabled = 1;
  
  public static final int PatternLockView_correctStateColor = 2;
  
  public static final int PatternLockView_dotAnimationDuration = 3;
  
  public static final int PatternLockView_dotCount = 4;
  
  public static final int PatternLockView_dotNormalSize = 5;
  
  public static final int PatternLockView_dotSelectedSize = 6;
  
  public static final int PatternLockView_normalStateColor = 7;
  
  public static final int PatternLockView_pathEndAnimationDuration = 8;
  
  public static final int PatternLockView_pathWidth = 9;
  
  public static final int PatternLockView_wrongStateColor = 10;
  
  /**
   * Eight IDs. The seven corner and border attributes are consecutive at 2114191373 to 2114191379,
   * and is_circle sits separately at index 7 with 2114191396.
   */
  public static final int[] rImageViewAttrs = {
      2114191373, 2114191374, 2114191375, 2114191376, 
      2114191377, 2114191378, 2114191379, 2114191396};
  
  public static final int RImageView_border_color = 0;
  
  public static final int RImageView_border_width = 1;
  
  public static final int RImageView_corner_radius = 2;
  
  public static final int RImageView_corner_radius_bottom_left = 3;
  
  public static final int RImageView_corner_radius_bottom_right = 4;
  
  public static final int RImageView_corner_radius_top_left = 5;
  
  public static final int RImageView_corner_radius_top_right = 6;
  
  public static final int RImageView_is_circle = 7;
  
  /**
   * Fourteen IDs, the longest array here, with indices 0 to 13 each naming one position. For
   * example, supportSwipeToRefresh at 10 reads 2114191422.
   */
  public static final int[] recyclerViewFastScrollerAttrs = {
      2114191387, 2114191388, 2114191391, 2114191392, 
      2114191393, 2114191394, 2114191395, 2114191408, 
      2114191409, 2114191410, 2114191422, 2114191430, 
      2114191431, 2114191432};
  
  public static final int RecyclerViewFastScroller_fastScrollDirection = 0;
  
  public static final int RecyclerViewFastScroller_fastScrollEnabled = 1;
  
  public static final int RecyclerViewFastScroller_handleDrawable = 2;
  
  public static final int RecyclerViewFastScroller_handleHasFixedSize = 3;
  
  public static final int RecyclerViewFastScroller_handleHeight = 4;
  
  public static final int RecyclerViewFastScroller_handleVisibilityDuration = 5;
  
  public static final int RecyclerViewFastScroller_handleWidth = 6;
  
  public static final int RecyclerViewFastScroller_popupDrawable = 7;
  
  public static final int RecyclerViewFastScroller_popupPosition = 8;
  
  public static final int RecyclerViewFastScroller_popupTextStyle = 9;
  
  public static final int RecyclerViewFastScroller_supportSwipeToRefresh = 10;
  
  public static final int RecyclerViewFastScroller_trackDrawable = 11;
  
  public static final int RecyclerViewFastScroller_trackMarginEnd = 12;
  
  public static final int RecyclerViewFastScroller_trackMarginStart = 13;
  
  /**
   * android_max and android_progress sit at 0 and 1 because their IDs, 16843062 and 16843063, are
   * smaller than the three rpb_ IDs that follow.
   */
  public static final int[] roundProgressBarAttrs = {
      16843062, 16843063, 2114191412, 2114191413, 
      2114191414};
  
  public static final int RoundProgressBar_android_max = 0;
  
  public static final int RoundProgressBar_android_progress = 1;
  
  public static final int RoundProgressBar_rpb_bg_color = 2;
  
  public static final int RoundProgressBar_rpb_circle = 3;
  
  public static final int RoundProgressBar_rpb_color = 4;
  
  /**
   * Five IDs. shadow_bottom, shadow_left and shadow_right take indices 2 to 4 in the same order as
   * their consecutive IDs, 2114191418 to 2114191420.
   */
  public static final int[] swipeBackLayoutAttrs = {
      2114191385, 2114191386, 2114191418, 2114191419, 
      2114191420};
  
  public static final int SwipeBackLayout_edge_flag = 0;
  
  public static final int SwipeBackLayout_edge_size = 1;
  
  public static final int SwipeBackLayout_shadow_bottom = 2;
  
  public static final int SwipeBackLayout_shadow_left = 3;
  
  public static final int SwipeBackLayout_shadow_right = 4;
  
  /**
   * One android_ ID, 16843087, comes first, followed by seven custom ones. android_text therefore
   * reads index 0, and the title_bar_ attributes read 1 through 7.
   */
  public static final int[] titleBarAttrs = {
      16843087, 2114191423, 2114191424, 2114191425, 
      2114191426, 2114191427, 2114191428, 2114191429};
  
  public static final int TitleBar_android_text = 0;
  
  public static final int TitleBar_title_bar_dark_color = 1;
  
  public static final int TitleBar_title_bar_dark_mode = 2;
  
  public static final int TitleBar_title_bar_line_color = 3;
  
  public static final int TitleBar_title_bar_line_height = 4;
  
  public static final int TitleBar_title_bar_start_drawable = 5;
  
  public static final int TitleBar_title_bar_tint = 6;
  
  /**
   * The last index of titleBarAttrs is 7, its length minus one. Every index constant here stays
   * below the length of its own array, and each ID of 2114191361 or more appears in only one
   * array.
   */
  public static final int TitleBar_title_bar_title_gravity = 7;
}
