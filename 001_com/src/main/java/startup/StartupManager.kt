package startup

/** The privacy screen's name for the one SDK initialiser. */
typealias StartupManager = sdk.SdkInitializer
