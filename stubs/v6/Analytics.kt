// Stand-in: v6.Analytics is the analytics SDK's one recorder, analytics.Analytics.
package v6

typealias Analytics = analytics.Analytics
