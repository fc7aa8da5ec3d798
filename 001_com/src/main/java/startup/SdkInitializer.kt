package startup

/** The privacy consent's name for the one SDK initialiser. */
typealias SdkInitializer = sdk.SdkInitializer
