/*
 * Listens to every posted status bar notification and, while RedPacketPreferences reports enabled,
 * checks its text for either of two bracketed red-packet markers. On a match, the original
 * notification's content intent is reused in a new high-priority notification on the
 * red_packet_notify_channel channel, so tapping the reminder opens whatever the source
 * notification would have opened. The companion holds the connected service instance, set in
 * onListenerConnected and cleared in onListenerDisconnected, so other code can reach it through
 * getInstance() only while the listener is bound.
 */
package com.torsavio.library.function.notification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.BitmapFactory
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.AppContext
import com.torsavio.library.R
import com.torsavio.library.function.notification.redPacket.RedPacketInfo
import prefs.RedPacketPreferences

class NotificationObserverService : NotificationListenerService() {

    /**
     * True from onListenerConnected until onListenerDisconnected; only this class can change it.
     */
    var connected = false
        private set

    companion object {
        private var instance: NotificationObserverService? = null
        private val monitoredPackages = arrayListOf(
            "com.tencent.mm",//微信
            "com.tencent.mobileqq",
            "com.tencent.eim",
            "com.tencent.androidqqmail",//QQ邮箱
            "com.taobao.taobao",//手机淘宝
            "com.jingdong.app.mall",//手机京东
            "com.eg.android.AlipayGphone",//支付宝
            "com.chinamworld.main",//建行
            "cmb.pb",//招行
            "com.chinamworld.bocmbci",//中行
            "com.android.bankabc",
            "com.ss.android.lark",//飞书
            "com.android.contact",

        )

        /**
         * Lives in the companion, so it is shared by all instances and survives a reconnect; each
         * connect adds this service's own packageName.
         */
        private val registeredPackages = hashSetOf<String>()

        fun getInstance(): NotificationObserverService? {
            return instance
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        // Keeps the first connected instance; a later connect while one is still stored does not
        // replace it.
        if (getInstance() == null) {
            instance = this
        }
        connected = true
        registerPackageName()
    }


    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        // Cleared whichever instance disconnects, so getInstance() returns null until the next
        // connect.
        instance = null
        connected = false
    }


    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // The preference is read on every posting, so toggling it applies to the next notification
        // without rebinding the listener.
        if (RedPacketPreferences.isEnabled()){
            parseRedPacket(sbn)
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
    }

    private fun registerPackageName() {
        if (!registeredPackages.contains(packageName)) {
            registeredPackages.add(packageName)
        }
    }



    /**
     * Only the content text decides a match, and the title is stored as the sender name. When both
     * markers appear, the first branch wins and from is 0. redPacketList is rebuilt on each match
     * and never returned, so only pendingIntent and from leave this method.
     */
    private fun parseRedPacket(sbn: StatusBarNotification) {
        var pendingIntent: PendingIntent? = null
        // Stays -1 when no marker is found, but pendingIntent is then null too, so no reminder is
        // shown.
        var from = -1

        var redPacketList: MutableList<RedPacketInfo>

        val notificationInfo = sbn.notification
        notificationInfo?.extras?.let {
            // A missing title or text becomes an empty string, and empty text never matches.
            val title = it.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""//标题，一般是微信名称
            val content = it.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""//内容

            //推送文本将包含“[微信红包]”或者“[QQ红包]”字段
            if (!TextUtils.isEmpty(content) && (content.contains("[微信红包]") || content.contains("[QQ红包]"))) {
                // A matching notification without a contentIntent leaves pendingIntent null, so
                // nothing is posted for it.
                pendingIntent = notificationInfo.contentIntent
                redPacketList = mutableListOf()
                //封装消息类
                val redPacketInfo = RedPacketInfo()
                redPacketInfo.setName(title)
                // 0 为微信，1 为QQ
                if (content.contains("[微信红包]")) {
                    redPacketInfo.setFrom(0)
                    from = 0
                } else {
                    redPacketInfo.setFrom(1)
                    from = 1
                }

                redPacketInfo.setTime(sbn.postTime)
                //添加进列表
                redPacketList.add(redPacketInfo)
            }

        }
        if (pendingIntent != null) {
            // pendingIntent is a local var assigned inside the lambda, so Kotlin does not
            // smart-cast it after the null check and needs the !! here.
            showRedPacketNotification(pendingIntent!!, from)
        }
    }

    private fun showRedPacketNotification(pendingIntent: PendingIntent, from: Int) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The channel is created only when absent, so settings the user has changed on it are
            // kept; channels exist only from Android O, and older versions ignore the channel id.
            if (null == notificationManager.getNotificationChannel("red_packet_notify_channel")) {
                //如果通道不存在，则创建
                val channel = NotificationChannel("red_packet_notify_channel",
                    "红包提醒通知", NotificationManager.IMPORTANCE_HIGH)
                //是否在久按桌面图标时显示此渠道的通知
                channel.setShowBadge(true)
                notificationManager.createNotificationChannel(channel)
            }
        }

        // Any value of from other than 0 is labelled as the second source.
        val name = if (from == 0) "微信" else "QQ"

        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "red_packet_notify_channel")

        mBuilder
            //设置通知的大小图标，左侧图标（大图标小图标必须都要有）
            .setSmallIcon(R.drawable.img_moneybag)
            .setLargeIcon(BitmapFactory.decodeResource(AppContext.getContext().resources,
                R.drawable.img_moneybag))
            .setTicker("你有一条消息！")
            .setContentTitle("红包来了！")
            .setContentText("${name}上收到一个红包")
            //设置通知时间
            .setWhen(System.currentTimeMillis())
            //设置通知显示优先级
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            //是否自动移除通知
            .setAutoCancel(true)
            //设置是否业务正在进行
            .setOngoing(false)
            //设置默认声音和震动
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            //设置往待启动的activity
            .setContentIntent(pendingIntent)
        // With the fixed id 10001, each new match replaces the previous reminder instead of
        // stacking another one.
        notificationManager.notify(10001, mBuilder.build())
    }




}
