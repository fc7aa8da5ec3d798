package core;

/**
 * The name AppDelegate and AppBase use for the one configuration object; it is config.SdkConfig.
 */
public class AppConfig extends config.SdkConfig {
}
