// Stand-in for the cocos2d-x engine's activity: the engine and its native code are not rebuilt here.
package org.cocos2dx.cpp;

import android.app.Activity;

/**
 * Empty, unlike cocos2d-x's Cocos2dxActivity, which sets up the engine's GL view in onCreate.
 */
public class Cocos2dxActivity extends Activity {
}
