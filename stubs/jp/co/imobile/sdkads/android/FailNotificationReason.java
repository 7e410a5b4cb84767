// Stand-in for the ad SDK's failure reasons: the one that the stand-in reports.
package jp.co.imobile.sdkads.android;

public enum FailNotificationReason {
	NOT_READY
}
