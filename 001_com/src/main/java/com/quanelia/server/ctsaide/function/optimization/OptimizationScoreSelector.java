/*
 * Returns a higher score when both a network connection and Wi-Fi are reported, and a lower score
 * otherwise. Both values are drawn once, when the class is initialized, and stay fixed for the
 * process.
 */
package com.quanelia.server.ctsaide.function.optimization;

import com.torsavio.library.common.utils.NetworkUtils;

import kotlin.random.Random;

public final class OptimizationScoreSelector {
    public static final OptimizationScoreSelector INSTANCE = new OptimizationScoreSelector();
    /**
     * The upper bound of nextInt is exclusive, so this gives 91 to 97, and the line below gives 80
     * to 87.
     */
    public static final int highScoreThreshold = Random.Default.nextInt(91, 98);
    public static final int lowScoreThreshold = Random.Default.nextInt(80, 88);

    public final int getScore() {
        if (NetworkUtils.INSTANCE.isNetworkConnected() && NetworkUtils.INSTANCE.isWifiConnected()) {
            return highScoreThreshold;
        }
        return lowScoreThreshold;
    }
}
