// Stand-in for the analytics SDK (analytics.Analytics; also app.analytics.Analytics, stats.Analytics, v6.Analytics
// and tracking.Tracker): one recorder that writes each event, with its parameters, to logcat.
package analytics;

import android.util.Log;

public final class Analytics {
    private static final Recorder RECORDER = new Recorder();

    public static Recorder get(Object config) { return RECORDER; }

    public static Recorder getInstance(Object config) { return RECORDER; }

    public static Recorder of(Object config) { return RECORDER; }

    public static Recorder tracker(Object config) { return RECORDER; }

    public static Recorder with(Object config) { return RECORDER; }

    public static Recorder getTracker(Object config) { return RECORDER; }

    public static void logEvent(String event) { RECORDER.logEvent(event); }

    public static void logEvent(String event, Object params) { RECORDER.logEvent(event, params); }

    public static void logEvent(String event, String key, Object value) { RECORDER.logEvent(event, key, value); }

    public static void logEventWithParams(String event, Object params) { RECORDER.logEvent(event, params); }

    public static void logEventWithValue(String event, String key, Object value) { RECORDER.logEvent(event, key, value); }

    public static void logEventWithParam(String event, String key, Object value) { RECORDER.logEvent(event, key, value); }

    /** The recorder every accessor hands out. */
    public static final class Recorder {
        public void logEvent(String event) { Log.i("Analytics", event); }

        public void logEvent(String event, Object params) { Log.i("Analytics", event + " " + params); }

        public void logEvent(String event, String key, Object value) { Log.i("Analytics", event + " {" + key + "=" + value + "}"); }

        public void track(String event) { logEvent(event); }

        public void track(String event, Object params) { logEvent(event, params); }

        public void track(String event, String key, Object value) { logEvent(event, key, value); }

        public void event(String event, String key, Object value) { logEvent(event, key, value); }

        public void onEvent(String event, String key, Object value) { logEvent(event, key, value); }

        public void logEventWithParams(String event, Object params) { logEvent(event, params); }

        public void logEventParams(String event, Object params) { logEvent(event, params); }

        public void logParamEvent(String event, String key, Object value) { logEvent(event, key, value); }

        public void logEventWithValue(String event, String key, Object value) { logEvent(event, key, value); }

        public void logEventWithParam(String event, String key, Object value) { logEvent(event, key, value); }

        /** Events are written at once, so there is nothing left to send. */
        public void flush() { Log.i("Analytics", "flush"); }
    }
}
