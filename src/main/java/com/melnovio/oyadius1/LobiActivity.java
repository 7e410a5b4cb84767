/*
 * Extends ShimejiActivity with Lobi ranking. onCreate starts an account signup with a base name
 * and logs the outcome, showRanking opens the ranking screen, and sendRankingScore posts a score
 * only once NakamapRanking reports ready. The static methods go through the shared me instance, so
 * onCreate must have run first.
 */
package com.melnovio.oyadius1;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.kayac.lobi.ranking.sdk.NakamapRanking;
import com.kayac.lobi.ranking.sdk.activity.RankingActivity;
import com.kayac.lobi.ranking.sdk.net.API;

import org.json.JSONObject;

public class LobiActivity extends ShimejiActivity{

	private static final String TAG = "LobiActivity";
	
	@Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
		Log.d(TAG,"Hello Lobi Activity!");
        
	   	// Lobi アカウント作成
        API.signupWithBaseName("おやじ", new API.Callback() {
            public void onResult(int status, JSONObject object) {
                if(status != 0){
                	Log.d(TAG,"アカウント作成失敗");
                } else {
                	Log.d(TAG,"アカウント作成成功");
                }
            }
        });

	}
	
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
	// ランキング画面 呼び出し
	public static void showRanking() {
		Log.d(TAG, "showRankingScore");
		
	    Intent i = new Intent(me, RankingActivity.class);
	    i.putExtra("EXTRA_PAGE", 0);
	    me.startActivity(i);
	}
	
	// ランキング送信
	public static void sendRankingScore(int score) {
		Log.d(TAG, "sendRankingScore");
		
		// ランキング送信に対応しているアカウントか確認
        if (!NakamapRanking.isReady()) {
    		Log.d(TAG, "アカウントが作成されていません");
        } else {
        	Log.d(TAG, "アカウントは作成済みです");

            // Scores go under the ranking key "score"; the callback logs status 0 as success and
            // any other value as failure.
            API.sendRanking("score", score, new API.Callback() {
                @Override
                public void onResult(int status, JSONObject response) {
                	if(status != 0){
                    	Log.d(TAG,"スコア送信失敗");
                    } else {
                    	Log.d(TAG,"スコア送信成功");
                    }
                }
            });
    	
        }
	}
}
