/*
 * Three Android style resource IDs as int constants, sorted by name.
 */
package com.zenralix.wifi.uniads.ext;

public final class R$style {
    public static final int Base_Widget_AppCompat_ActionMode = 2115043681;
    public static final int HMOVTransparent = 2115043688;
    public static final int base_dialog_style = 2115043721;
    public R$style() {
    }
}
