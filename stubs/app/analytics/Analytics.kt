// Stand-in: app.analytics.Analytics is the analytics SDK's one recorder, analytics.Analytics.
package app.analytics

typealias Analytics = analytics.Analytics
