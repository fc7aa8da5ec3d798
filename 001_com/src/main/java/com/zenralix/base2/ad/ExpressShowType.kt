package com.zenralix.base2.ad

/**
 * How an express ad goes into its container: as a fragment or as a view.
 */
enum class ExpressShowType {
    FRAGMENT,
    VIEW
}
