/*
 * Holds int IDs for quantity strings. Resources.getQuantityString resolves these by taking the
 * form that the current locale's plural rules assign to a count and then formatting it with any
 * arguments. There are 34 entries, 2114846720 through 2114846753, in name order.
 */
package com.quanelia.server.ctsaide;

public final class R$plurals {
  /**
   * The count passed to getQuantityString only selects the plural form. For example,
   * getQuantityString(by_days, 3, 3) must pass the 3 a second time as a format argument if the
   * chosen string contains a placeholder for it.
   */
  public static final int by_days = 2114846720;
  public static final int by_hours = 2114846721;
  public static final int by_minutes = 2114846722;
  public static final int by_months = 2114846723;
  public static final int by_seconds = 2114846724;
  public static final int by_weeks = 2114846725;
  public static final int by_years = 2114846726;
  public static final int days = 2114846727;
  public static final int days_before = 2114846728;
  public static final int delete_contacts = 2114846729;
  public static final int delete_items = 2114846730;
  public static final int delete_warning = 2114846731;
  public static final int deleting_items = 2114846732;
  public static final int hours = 2114846733;
  public static final int hours_before = 2114846734;
  public static final int in_days = 2114846735;
  public static final int in_hours = 2114846736;
  public static final int in_minutes = 2114846737;
  public static final int in_months = 2114846738;
  public static final int in_seconds = 2114846739;
  public static final int in_weeks = 2114846740;
  public static final int in_years = 2114846741;
  public static final int items = 2114846742;
  public static final int minutes = 2114846743;
  public static final int minutes_before = 2114846744;
  public static final int months = 2114846745;
  public static final int months_before = 2114846746;
  public static final int moving_items_into_bin = 2114846747;
  public static final int seconds = 2114846748;
  public static final int seconds_before = 2114846749;
  public static final int weeks = 2114846750;
  public static final int weeks_before = 2114846751;
  public static final int years = 2114846752;
  public static final int years_before = 2114846753;
}
