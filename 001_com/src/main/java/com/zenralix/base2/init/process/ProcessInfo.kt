/*
 * Carries a process State plus the started activities, or null.
 */
package com.zenralix.base2.init.process

import android.app.Activity

data class ProcessInfo(
    val state: State,
    val activities: ArrayList<Activity>?
)
