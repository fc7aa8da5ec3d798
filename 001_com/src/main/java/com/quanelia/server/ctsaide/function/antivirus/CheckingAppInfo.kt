/*
 * Holds an app's name and icon, either of which may be null.
 */
package com.quanelia.server.ctsaide.function.antivirus

import android.graphics.drawable.Drawable

data class CheckingAppInfo(val appName: String?, val appLogo: Drawable?)
