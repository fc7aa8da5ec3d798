package app.events;

import java.util.Map;

/**
 * Receives the application's events as BaseApp hands them on; every event is optional.
 */
public interface AppEventListener {

    default void onEventOccurred(int eventId, Map<String, String> args, long timestamp) {
    }

    default void onJActivityLaunched(boolean isPush, String url, int source, long timestamp) {
    }

    default void onJPushProcessStarted(boolean isDefaultPush, int userId, long timestamp) {
    }

    default void onJPushRegistered(String registrationId, long timestamp) {
    }
}
