// Stand-in for the analytics SDK's tracking.Tracker: its session helper is the one analytics recorder.
package tracking;

import analytics.Analytics;

public final class Tracker {
    public static final Analytics.Recorder sessionHelper = Analytics.get(null);
}
