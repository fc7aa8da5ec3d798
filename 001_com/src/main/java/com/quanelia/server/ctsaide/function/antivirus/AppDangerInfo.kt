/*
 * Pairs a flagged package name with its display message; Serializable for parcelling.
 */
package com.quanelia.server.ctsaide.function.antivirus

import java.io.Serializable

data class AppDangerInfo(
    val appPkgName: String?,
    val msg: String? = "含有病毒，请立即卸载"
) : Serializable
