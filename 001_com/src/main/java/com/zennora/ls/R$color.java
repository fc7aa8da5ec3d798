/*
 * Lists thirty-three color resource ids as int constants, ordered by name; they only identify
 * resources, and the colors themselves are read from resources at runtime.
 */
package com.zennora.ls;

public final class R$color {
    public static final int black = 2114322435;
    /**
     * Names sort as text, so black_alpha_5 falls between black_alpha_40 and black_alpha_50, and
     * within this run each id is one more than the previous one.
     */
    public static final int black_alpha_10 = 2114322436;
    public static final int black_alpha_12 = 2114322437;
    public static final int black_alpha_20 = 2114322438;
    public static final int black_alpha_30 = 2114322439;
    public static final int black_alpha_40 = 2114322440;
    public static final int black_alpha_5 = 2114322441;
    public static final int black_alpha_50 = 2114322442;
    public static final int black_alpha_54 = 2114322443;
    public static final int black_alpha_6 = 2114322444;
    public static final int black_alpha_60 = 2114322445;
    public static final int black_alpha_70 = 2114322446;
    public static final int black_alpha_8 = 2114322447;
    public static final int black_alpha_80 = 2114322448;
    public static final int black_alpha_90 = 2114322449;
    /**
     * The ids are not contiguous across the list: colorPrimary is 2114322452 but purple_200 is
     * 2114322848, so no code should derive one color id from another by arithmetic.
     */
    public static final int colorPrimary = 2114322452;
    public static final int purple_200 = 2114322848;
    public static final int purple_500 = 2114322849;
    public static final int purple_700 = 2114322850;
    public static final int teal_200 = 2114322852;
    public static final int teal_700 = 2114322853;
    public static final int transparent = 2114322864;
    public static final int white = 2114322866;
    public static final int white_alpha_10 = 2114322867;
    public static final int white_alpha_20 = 2114322868;
    public static final int white_alpha_30 = 2114322869;
    public static final int white_alpha_40 = 2114322870;
    public static final int white_alpha_5 = 2114322871;
    public static final int white_alpha_50 = 2114322872;
    public static final int white_alpha_60 = 2114322873;
    public static final int white_alpha_70 = 2114322874;
    public static final int white_alpha_80 = 2114322875;
    public static final int white_alpha_90 = 2114322876;

    public R$color() {
    }
}
