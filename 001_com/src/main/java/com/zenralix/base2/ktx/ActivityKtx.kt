package com.zenralix.base2.ktx

import android.app.Activity
import com.zenralix.matrix.SystemInfo

fun Activity.setImmersiveMode() {
    SystemInfo.t(this, true)
}
