// Stand-in for the ranking SDK's ranking screen: the scores sent, as text, highest first per ranking id.
package com.kayac.lobi.ranking.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.kayac.lobi.ranking.sdk.net.API;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RankingActivity extends Activity {

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, List<Long>> ranking : API.scores.entrySet()) {
			List<Long> sorted = new ArrayList<>(ranking.getValue());
			sorted.sort(Collections.reverseOrder());
			text.append(ranking.getKey()).append('\n');
			for (Long score : sorted) {
				text.append(score).append('\n');
			}
		}
		TextView view = new TextView(this);
		view.setText(text);
		setContentView(view);
	}
}
