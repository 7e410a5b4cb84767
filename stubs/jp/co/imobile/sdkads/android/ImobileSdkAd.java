// Stand-in for the ad SDK: no ad server; an ad is a plain dialog over the activity.
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImobileSdkAd {

	/** Registered spots and their listeners. */
	private static final Map<String, ImobileSdkAdListener> spots = new HashMap<>();
	/** Spots that are started and have no ad open. */
	private static final Set<String> ready = new HashSet<>();
	/** Ads shown since the spots were registered. */
	private static final List<Dialog> shown = new ArrayList<>();

	public static void registerSpot(Activity activity, String publisherId, String mediaId, String spotId) {
		spots.put(spotId, new ImobileSdkAdListener());
	}

	public static void setImobileSdkAdListener(String spotId, ImobileSdkAdListener listener) {
		spots.put(spotId, listener);
	}

	public static void start(String spotId) {
		if (spots.containsKey(spotId)) {
			ready.add(spotId);
			// The spot becomes ready at once and onAdReadyCompleted runs before start returns,
			// whereas the real SDK calls it only after it loads an ad from its server.
			spots.get(spotId).onAdReadyCompleted();
		}
	}

	public static boolean isShowAd(String spotId) {
		return ready.contains(spotId);
	}

	public static void showAd(Activity activity, String spotId) {
		if (ready.contains(spotId)) {
			show(activity, spotId, spots.get(spotId));
		} else if (spots.containsKey(spotId)) {
			spots.get(spotId).onFailed(FailNotificationReason.NOT_READY);
		}
	}

	public static void showAdForce(Activity activity, String spotId, ImobileSdkAdListener listener) {
		if (spots.containsKey(spotId)) {
			show(activity, spotId, listener);
		} else {
			listener.onFailed(FailNotificationReason.NOT_READY);
		}
	}

	private static void show(Activity activity, String spotId, ImobileSdkAdListener listener) {
		ready.remove(spotId);
		shown.add(new AlertDialog.Builder(activity).setMessage("Ad").setPositiveButton("Close", null)
				.setOnDismissListener(dialog -> {
					if (spots.containsKey(spotId)) {
						ready.add(spotId);
					}
					listener.onAdCloseCompleted();
				}).show());
		listener.onAdShowCompleted();
	}

	public static void activityDestory() {
		spots.clear();
		ready.clear();
		shown.forEach(Dialog::dismiss);
		shown.clear();
	}
}
