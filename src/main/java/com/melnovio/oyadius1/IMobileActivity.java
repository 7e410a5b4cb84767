/*
 * Extends the Lobi activity with an i-mobile interstitial ad spot. onCreate registers the spot
 * with the three SpotParams ids, attaches a listener that only logs each ad event, and starts the
 * spot; onDestroy releases the SDK. Two static methods show the ad by posting to the UI thread of
 * the shared me instance, and the exit variant finishes the activity once the ad ends. Both rely
 * on ShimejiActivity.onCreate having already set me.
 */
package com.melnovio.oyadius1;

import android.os.Bundle;
import android.util.Log;

import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;

public class IMobileActivity extends LobiActivity{

	private static final String TAG = "IMobileActivity";
	
	/**
	 * The same SPOT_ID keys the registration, the listener, start, showAd and showAdForce, so
	 * changing it here moves all of them at once.
	 */
	protected class SpotParams{
      static final String PUBLISHER_ID   = "YOUR_PUBLISHER_ID";
      static final String MEDIA_ID       = "YOUR_MEDIA_ID";
      static final String SPOT_ID        = "YOUR_SPOT_ID";
	}
	
	@Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        
		Log.d(TAG,"Hello IMobile Activity!");
		
		// me already refers to this activity here, because super.onCreate has passed through
		// ShimejiActivity.onCreate before this line.
		ImobileSdkAd.registerSpot(me, SpotParams.PUBLISHER_ID, SpotParams.MEDIA_ID, SpotParams.SPOT_ID);

		// i-mobile Ad Listener設定
	    ImobileSdkAd.setImobileSdkAdListener(SpotParams.SPOT_ID, new ImobileSdkAdListener(){
			@Override
			public void onAdReadyCompleted() {
				Log.d(TAG, "i-mobile App 正常 コールバック 広告の準備ができました");
			}
			
			@Override
			public void onAdShowCompleted() {
				Log.d(TAG, "i-mobile 広告表示完了");
				// Logs the extra message only when isShowAd returns false for the spot right after
				// a show has completed.
				if(!ImobileSdkAd.isShowAd(SpotParams.SPOT_ID)){
					Log.d(TAG, "i-mobile 広告準備中");
				}
				Log.d(TAG, "i-mobile App 正常 コールバック 広告が表示されました");
			}
			@Override
			public void onAdCliclkCompleted() {
				Log.d(TAG, "i-mobile App 正常 コールバック 広告がクリックされました");
			}
			@Override
			public void onAdCloseCompleted() {
				Log.d(TAG, "i-mobile App 広告クローズ");
			}
			@Override
			public void onFailed(FailNotificationReason reason) {
				Log.d(TAG, "i-mobile App エラーコールバック:" + reason.toString());
			}
		});
	   	ImobileSdkAd.start(SpotParams.SPOT_ID);	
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
        
    	// i-mobile
    	// iMobile広告開放
		ImobileSdkAd.activityDestory();
    }
    
	// インターステシャル呼び出し
	public static void showInterstatialAd() {
		Log.d(TAG, "showInterstatialAd");
		// Posted to the UI thread of me, so this method returns at once and a caller on another
		// thread never calls the SDK directly.
		me.runOnUiThread(new Runnable() {
			public void run() {
				// i-mobile 広告表示
				ImobileSdkAd.showAd(me, SpotParams.SPOT_ID);  
			}
		});
	}
	
	// インターステシャル終了
	public static void showInterstatialExit(){
		Log.d(TAG, "showInterstatialExit");
		me.runOnUiThread(new Runnable() {
			public void run() {
			   // The activity finishes once the ad is closed, or at once if the ad fails.
			   ImobileSdkAd.showAdForce(me, SpotParams.SPOT_ID, new ImobileSdkAdListener(){
	                @Override
	                public void onAdCloseCompleted() {
	                	//アプリを閉じる
	                	me.finish();
	                }
	                @Override
	                public void onFailed(FailNotificationReason reason) {
	                	// Finishing on failure as well means the exit path still closes the app
	                	// when no ad can be shown.
	                	me.finish();
	                }
			   });
			}
		});
	}
}
