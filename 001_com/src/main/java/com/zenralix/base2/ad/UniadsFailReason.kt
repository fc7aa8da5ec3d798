package com.zenralix.base2.ad

/**
 * Why an ad load ended without an ad: the page's ads are switched off, or the load itself failed.
 */
enum class UniadsFailReason {
    DISABLE_SHOW,
    LOAD_FAIL
}
