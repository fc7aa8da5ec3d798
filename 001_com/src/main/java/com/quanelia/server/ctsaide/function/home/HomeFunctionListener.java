/*
 * Single callback that receives a HomeFunctionInfo when a function is selected.
 */
package com.quanelia.server.ctsaide.function.home;

public interface HomeFunctionListener {
    void onFunctionSelected(HomeFunctionInfo info);
}
