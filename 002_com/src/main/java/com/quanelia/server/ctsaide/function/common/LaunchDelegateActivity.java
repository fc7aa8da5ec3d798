/*
 * Sends any launch straight on to the splash screen: onCreate starts SpeSplashActivity and then
 * finishes itself, so this activity never shows its own content.
 */
package com.quanelia.server.ctsaide.function.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanelia.server.ctsaide.function.splash.SpeSplashActivity;

public final class LaunchDelegateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 启动闪屏页
        startActivity(new Intent(this, SpeSplashActivity.class));
        finish();
    }
}
