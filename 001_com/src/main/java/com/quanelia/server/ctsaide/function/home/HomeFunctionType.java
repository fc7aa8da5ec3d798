/*
 * The ten constants carry no fields, so only their names and declaration order tell them apart.
 */
package com.quanelia.server.ctsaide.function.home;

// 首页的所有功能入口类型。
public enum HomeFunctionType {
    GARBAGE_CLEAN,
    VIRUS_KILL,
    WIFI_OPTIMIZATION,
    PHONE_DETECTION,
    WECHAT_CLEANUP,
    DOU_YIN_CLEAR,
    KAI_SHOU_CLEAR,
    DRAINAGE,
    PHONE_DE_BURDEN,
    ONE_ACCELERATION
}
