/*
 * Reads the installed packages from the application's PackageManager and separates system apps
 * from the others by the FLAG_SYSTEM bit.
 */
package com.quanelia.server.ctsaide.function.antivirus;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.AppEntry;

import java.util.List;

// 包管理交互封装，集中维护包查询与系统应用过滤。
public final class PackageHelper {
    public static final PackageHelper INSTANCE = new PackageHelper();

    /**
     * Flags 0 asks for no extra package details, and the cast needs AppEntry.sdkConfig to be an
     * Application.
     */
    public static List<PackageInfo> getInstalledPackages2() {
        return ((Application) AppEntry.sdkConfig).getPackageManager().getInstalledPackages(0);
    }

    public static boolean isSystemApp(PackageInfo info) {
        // A null info, or an info with a null applicationInfo, counts as not a system app.
        if ((info != null ? info.applicationInfo : null) == null) {
            return false;
        }
        return (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
