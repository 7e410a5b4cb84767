/*
 * Base game activity on top of Cocos2dxActivity that keeps the newest created instance in a static
 * field. Its static methods, and those of its subclasses, use that field to start intents. It
 * offers a plain-text share and a few test methods that only log.
 */
package com.melnovio.oyadius1;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.cpp.Cocos2dxActivity;

public class ShimejiActivity extends Cocos2dxActivity {

	/**
	 * Set in onCreate to the newest instance and null until the first onCreate runs.
	 */
	protected static ShimejiActivity me;
	
	private static final String TAG = "ShimejiActivity";
	
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        me = this;
    }
    
    protected void onStart(){
    	super.onStart();
    }

    protected void onResume(){
    	super.onResume();
    }

    protected void onPause(){
    	super.onPause();

    }

    protected void onStop(){
    	super.onStop();
    }

    protected void onDestroy(){
    	super.onDestroy();
    }

	public static void sendTwitterMsg(String msg) {
		Log.d(TAG, "msg:" + msg);
		
    	// Any exception from starting the share intent, such as ActivityNotFoundException when no
    	// app handles ACTION_SEND, is caught and only logged.
    	try {
        	Intent shareIntent = new Intent(Intent.ACTION_SEND);
    		shareIntent.setType("text/plain");
    		shareIntent.putExtra(Intent.EXTRA_TEXT, msg);

    		me.startActivity(shareIntent);
    	}catch(Exception e){
    		Log.d("Twitter起動失敗", "Error");
    	}
	}
	
	/**
	 * Each of these only logs its argument, one for no argument and one each for int, String and
	 * boolean.
	 */
	public static void testMethod(){
		Log.d(TAG, "testMethod");
	}
	public static void testMethodInt(int num){
		Log.d(TAG, "testMethodInt:"+ num);
	}
	public static void testMethodStr(String msg){
		Log.d(TAG, "testMethodStr:"+ msg);
	}
	public  static void testMethodBoolean(boolean b){
		Log.d(TAG, "testMethodBoolean:"+ b);
	}

}
