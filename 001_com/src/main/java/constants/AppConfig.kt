package constants

object AppConfig {
    /** Channel the file-manager screens log their events under. */
    const val EVENT_CHANNEL = "file_manager"
}
