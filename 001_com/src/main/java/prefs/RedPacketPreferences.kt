package prefs

import app.context.AppContextHolder

object RedPacketPreferences {
    /** Red packet reminders are on unless the key says otherwise. */
    fun isEnabled(): Boolean =
        PreferenceHelper.get(AppContextHolder.context).getPreferences().getBoolean("key_red_packet_enabled", true)
}
