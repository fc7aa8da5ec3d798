package com.torsavio.library.common.utils

import com.quanelia.server.ctsaide.function.util.PermissionUtil

/** The storage and location checks of the one-key optimisation, as the feature screens make them. */
object PermissionUtils {
    fun hasStoragePermission(): Boolean = PermissionUtil.isGranted()

    fun hasLocationPermission(): Boolean = PermissionUtil.isAuthorityGranted()
}
