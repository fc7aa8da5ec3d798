// Stand-in: stats.Analytics is the analytics SDK's one recorder, analytics.Analytics.
package stats

typealias Analytics = analytics.Analytics
