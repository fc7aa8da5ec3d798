/*
 * Holds int IDs for the seven menu resources, numbered 2114715648 through 2114715654 in name
 * order, for menu inflation calls such as MenuInflater.inflate.
 */
package com.quanelia.server.ctsaide;

public final class R$menu {
  public static final int bottom_navigation_items = 2114715648;
  public static final int bottom_navigation_items_news = 2114715649;
  public static final int cab_blocked_numbers = 2114715650;
  public static final int cab_delete_only = 2114715651;
  public static final int cab_remove_only = 2114715652;
  public static final int menu_add_blocked_number = 2114715653;
  public static final int menu_customization = 2114715654;
}
