/*
 * Two optimization task types, each of which holds a fixed Chinese display title that getTitle
 * returns.
 */
package com.quanelia.server.ctsaide.function.optimization;

// 一键优化流程中的任务类型。
public enum OneOptimizationType {
    GARBAGE_CLEAN("垃圾清理"),
    WIFI_CHANNEL("WiFi信道优化");

    private final String title;

    OneOptimizationType(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
