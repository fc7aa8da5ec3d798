/*
 * Integer resource IDs for the module's dimensions, used as handles for resource lookups rather
 * than as sizes. They are compile-time constants, so callers keep the value they were compiled
 * with.
 */
package com.valdero.base2;

public final class R$dimen {
    /**
     * Entries are ordered by name as text, not by the number in the name. For example dp_10 (…992)
     * comes before dp_100 (…993), which comes before dp_11 (…994). Comparing IDs therefore says
     * nothing about which dimension is larger.
     */
    public static final int dp_0 = 2114387990;
    public static final int dp_1 = 2114387991;
    public static final int dp_10 = 2114387992;
    public static final int dp_100 = 2114387993;
    public static final int dp_11 = 2114387994;
    public static final int dp_12 = 2114387995;
    public static final int dp_131 = 2114387996;
    public static final int dp_14 = 2114387997;
    public static final int dp_144 = 2114387998;
    public static final int dp_15 = 2114387999;
    public static final int dp_150 = 2114388000;
    public static final int dp_16 = 2114388001;
    public static final int dp_18 = 2114388002;
    public static final int dp_190 = 2114388003;
    public static final int dp_2 = 2114388004;
    public static final int dp_20 = 2114388005;
    public static final int dp_22 = 2114388006;
    public static final int dp_24 = 2114388007;
    public static final int dp_26 = 2114388008;
    public static final int dp_28 = 2114388009;
    public static final int dp_3 = 2114388010;
    public static final int dp_30 = 2114388011;
    /**
     * The run is not gap-free: dp_30 is 2114388011 and dp_32 is 2114388013, with nothing at
     * 2114388012 in this class.
     */
    public static final int dp_32 = 2114388013;
    public static final int dp_36 = 2114388014;
    public static final int dp_4 = 2114388015;
    public static final int dp_40 = 2114388016;
    public static final int dp_42 = 2114388017;
    public static final int dp_44 = 2114388018;
    public static final int dp_46 = 2114388019;
    public static final int dp_48 = 2114388020;
    public static final int dp_50 = 2114388021;
    public static final int dp_52 = 2114388022;
    public static final int dp_58 = 2114388023;
    public static final int dp_6 = 2114388024;
    public static final int dp_60 = 2114388025;
    public static final int dp_64 = 2114388026;
    public static final int dp_72 = 2114388027;
    public static final int dp_75 = 2114388028;
    public static final int dp_8 = 2114388029;
    public static final int dp_80 = 2114388030;
    public static final int dp_86 = 2114388031;
    public static final int dp_88 = 2114388032;
    public static final int dp_9 = 2114388033;
    public static final int dp_90 = 2114388034;
    public static final int dp_92 = 2114388035;
    public static final int dp_96 = 2114388036;
    /**
     * The sp_* entries start a separate block at 2114388067, well after dp_96 at 2114388036. They
     * are not a continuation of the dp_* sequence.
     */
    public static final int sp_10 = 2114388067;
    public static final int sp_11 = 2114388068;
    public static final int sp_12 = 2114388069;
    public static final int sp_14 = 2114388070;
    public static final int sp_15 = 2114388071;
    public static final int sp_16 = 2114388072;
    public static final int sp_17 = 2114388073;
    public static final int sp_18 = 2114388074;
    public static final int sp_20 = 2114388075;
    public static final int sp_21 = 2114388076;
    public static final int sp_22 = 2114388077;
    public static final int sp_24 = 2114388078;
    public static final int sp_28 = 2114388079;
    public static final int sp_30 = 2114388080;
    public static final int sp_36 = 2114388081;
    public static final int sp_40 = 2114388082;
    public static final int sp_44 = 2114388083;
    public static final int sp_48 = 2114388084;
    public static final int sp_52 = 2114388085;
    public static final int sp_62 = 2114388086;
    public static final int sp_66 = 2114388087;
    public static final int sp_68 = 2114388088;
}
