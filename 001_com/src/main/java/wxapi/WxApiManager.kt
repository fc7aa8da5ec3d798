/*
 * Registers the app with the WeChat open SDK using an app id from the default preferences, and
 * keeps the resulting api in a process-wide object. registerWxFromPreferences is the entry point.
 * It does nothing when no id is stored; otherwise it creates the api once and registers a receiver
 * for the refresh broadcast.
 */
package wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import com.meet.module_base.BaseApp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import preferences.PreferencesFactory

object WxApiManager {

    var api: IWXAPI? = null

    private var initialized = false

    /**
     * Only the first call creates the api. initialized is set in finally, so a call that threw also
     * counts; the refresh broadcast registers the existing api again.
     */
    private fun registerApp(appId: String, cxt: Context) {
        if (initialized) return
        try {
            val wxApi = WXAPIFactory.createWXAPI(cxt, appId, true)
            wxApi.registerApp(appId)
            api = wxApi
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            initialized = true
        }
    }

    private fun registerRefreshReceiver(appId: String, cxt: Context) {
        ContextCompat.registerReceiver(cxt, object : BroadcastReceiver() {
            override fun onReceive(cxt: Context?, intent: Intent?) {
                // When a first attempt has succeeded, the existing api registers again. If api is
                // still null after a failed first attempt, registerApp returns at once because
                // initialized is already set.
                api?.registerApp(appId) ?: registerApp(appId, BaseApp.getAppContext())
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_EXPORTED)
    }

    fun registerWxFromPreferences(cxt: Context) {
        val id = (PreferencesFactory.of(cxt).getDefault() as SharedPreferences).getString("key_wx_app_id", null)
        if (id.isNullOrEmpty()) return
        registerApp(id, cxt)
        registerRefreshReceiver(id, cxt)
    }

}
