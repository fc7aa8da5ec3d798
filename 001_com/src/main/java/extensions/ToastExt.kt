/*
 * Top-level toast helper that passes the message straight to ToastUtil.show.
 */
package extensions

import toast.ToastUtil

fun showToast(msg: String) = ToastUtil.show(msg)
