/*
 * Builds the whole screen in code rather than from a layout resource: a FrameLayout filling the
 * window holds one button whose clicks are only logged. The lifecycle and touch callbacks go
 * straight to the Activity defaults.
 */
package com.melnovio.oyadius1;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class GUIActivity extends Activity {

	/**
	 * Set in onCreate and null before it. Because it is a FrameLayout, any view added to it later
	 * stacks over the button at the top-left corner.
	 */
	public FrameLayout mainLayout;
	
	/**
	 * Short names for the layout sizes MATCH_PARENT, FILL_PARENT and WRAP_CONTENT.
	 */
	protected static final int MP = ViewGroup.LayoutParams.MATCH_PARENT;
	protected static final int FP = ViewGroup.LayoutParams.FILL_PARENT;
	protected static final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;
	
	private static final String TAG = "GUIActivity";
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		Log.d(TAG,"Hello Main Activity!");
	
		// レイヤー作成
		mainLayout = new FrameLayout(this);

		// メインの設定
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(MP,MP);
		// The frame takes the whole window, MATCH_PARENT in both directions, so the button below
		// is laid out inside a full-screen frame.
		setContentView( mainLayout, lp );
		
		// ボタン
		Button btn = new Button(this);
		// FP is the older name for the same value as MATCH_PARENT, so the button spans the full
		// width while its height wraps the text.
		btn.setLayoutParams( new ViewGroup.LayoutParams(FP, WC) );
		btn.setText( "Hello" );
		btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	Log.d(TAG,"Clicked");
            }
        });
		mainLayout.addView(btn);
		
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
	
	/**
	 * Touches that the button does not take get the default Activity handling.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		// タッチイベントを親に任せる
		return super.onTouchEvent(ev);
	}

}
