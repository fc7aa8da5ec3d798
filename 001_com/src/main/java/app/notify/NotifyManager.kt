package app.notify

/**
 * Whether the notification feature may post; set from the notification config.
 */
object NotifyManager {
    @Volatile
    var enabled: Boolean = true
}
