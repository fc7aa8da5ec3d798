/*
 * Holds one clean category's display and selection state, which the view model updates in place.
 */
package app.wechat.clean

data class WxCleanItemBean(
    val type: Int,
    var title: String = "",
    var size: Long = 0,
    var selectedSize: Long = 0,
    var desc: String = "",
    var isChecked: Boolean = true,
    var state: Int = 1
)
