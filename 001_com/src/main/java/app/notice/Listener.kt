package app.notice

/**
 * Callbacks of the notification config; every one is optional.
 */
interface Listener
