// Stand-in for the ranking SDK's server API: no server, the account and scores are kept in memory.
package com.kayac.lobi.ranking.sdk.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class API {

	public interface Callback {
		void onResult(int status, JSONObject response);
	}

	/** This device's account, null until sign-up. */
	public static JSONObject account;
	/** The scores sent, by ranking id. */
	public static final Map<String, List<Long>> scores = new HashMap<>();

	public static void signupWithBaseName(String baseName, Callback callback) {
		account = new JSONObject(Collections.singletonMap("name", baseName));
		// The callback runs before this method returns, whereas the real SDK answers only after a
		// server request.
		callback.onResult(0, account);
	}

	public static void sendRanking(String rankingId, long score, Callback callback) {
		if (account == null) {
			callback.onResult(1, null);
			return;
		}
		scores.computeIfAbsent(rankingId, id -> new ArrayList<>()).add(score);
		callback.onResult(0, account);
	}
}
