// Stand-in for the ranking SDK's entry point: ready once this device has an account.
package com.kayac.lobi.ranking.sdk;

import com.kayac.lobi.ranking.sdk.net.API;

public class NakamapRanking {

	public static boolean isReady() {
		return API.account != null;
	}
}
