package com.melnovio.oyadius1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kayac.lobi.ranking.sdk.NakamapRanking;
import com.kayac.lobi.ranking.sdk.activity.RankingActivity;
import com.kayac.lobi.ranking.sdk.net.API;

import java.util.Arrays;

import jp.co.imobile.sdkads.android.ImobileSdkAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Launches the app as Android does: the launcher that the PackageManager resolves, up to resumed. */
	static ActivityController<? extends Activity> launch() throws Exception {
		// The intent names only the action, category and package, so whichever activity the
		// manifest marks as launcher is chosen; start() expects it to be IMobileActivity.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		// resolveActivity gives null when no launcher matches, and this line then throws
		// NullPointerException.
		Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// setClassName makes the intent explicit; setup drives the activity through create, start,
		// postCreate, resume and visible.
		return Robolectric.buildActivity(launcher, main.setClassName(info.activityInfo.packageName, launcher.getName())).setup();
	}

	static long logged(String text) {
		// Counts captured log entries whose tag or message contains text; a match is a substring,
		// so longer messages count too.
		return ShadowLog.getLogs().stream().filter(l -> l.tag.contains(text) || l.msg.contains(text)).count();
	}

	static void idle() {
		// Runs the tasks queued on the main looper, so posted UI work such as dialog callbacks
		// finishes before the next assert.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void start() throws Exception {
		ActivityController<? extends Activity> app = launch();
		assertEquals(IMobileActivity.class, app.get().getClass());
		// sendTwitterMsg and the other static calls reach the app through ShimejiActivity.me, so
		// launch must set it to the running activity.
		assertSame(app.get(), ShimejiActivity.me);
		// The API stub calls back before returning, so the sign-up log already exists when launch
		// returns.
		assertEquals(1, logged("アカウント作成成功"));
		assertTrue(NakamapRanking.isReady());
		assertEquals(1, logged("広告の準備ができました"));
		app.pause().stop().destroy();
	}

	@Test
	public void share() throws Exception {
		Activity activity = launch().get();
		ShimejiActivity.sendTwitterMsg("hi");
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertEquals("hi", sent.getStringExtra(Intent.EXTRA_TEXT));

		// With me cleared, sharing must log the failure once instead of throwing.
		ShimejiActivity.me = null;
		ShimejiActivity.sendTwitterMsg("hi");
		assertEquals(1, logged("Twitter起動失敗"));
	}

	@Test
	public void testHooks() {
		ShimejiActivity.testMethod();
		ShimejiActivity.testMethodInt(7);
		ShimejiActivity.testMethodStr("abc");
		ShimejiActivity.testMethodBoolean(true);
		for (String text : Arrays.asList("testMethod", "testMethodInt:7", "testMethodStr:abc", "testMethodBoolean:true")) {
			// Uses equals rather than logged's contains, so that "testMethod" does not also match
			// "testMethodInt:7".
			assertEquals(1, ShadowLog.getLogs().stream().filter(l -> l.msg.equals(text)).count());
		}
	}

	@Test
	public void guiActivity() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GUIActivity.class);
		GUIActivity gui = Robolectric.buildActivity(GUIActivity.class, intent).setup().get();
		// The first child of the content view is the layout that GUIActivity sets, and it must
		// hold only the button.
		FrameLayout layout = (FrameLayout) ((ViewGroup) gui.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(1, layout.getChildCount());
		Button button = (Button) layout.getChildAt(0);
		assertEquals("Hello", button.getText().toString());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, button.getLayoutParams().height);
		button.performClick();
		assertEquals(1, logged("Clicked"));
	}

	@Test
	public void sendScore() throws Exception {
		launch();
		// The score map is static in the stub and persists between sends, so it is emptied before
		// the list is compared.
		API.scores.clear();
		LobiActivity.sendRankingScore(30);
		LobiActivity.sendRankingScore(50);
		// Scores are kept in send order under the id "score": sending 30 and then 50 gives [30,
		// 50].
		assertEquals(Arrays.asList(30L, 50L), API.scores.get("score"));
		assertEquals(2, logged("スコア送信成功"));

		// With no account, the stub's sendRanking reports status 1 and stores nothing, so the list
		// stays at two entries and one failure log appears.
		API.account = null;
		LobiActivity.sendRankingScore(70);
		assertEquals(1, logged("アカウントが作成されていません"));
		assertEquals(2, API.scores.get("score").size());
	}

	@Test
	public void rankingScreen() throws Exception {
		Activity activity = launch().get();
		API.scores.clear();
		LobiActivity.sendRankingScore(30);
		LobiActivity.sendRankingScore(50);
		LobiActivity.showRanking();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(RankingActivity.class.getName(), started.getComponent().getClassName());
		// showRanking must open page 0; -1 is returned only when the extra is missing.
		assertEquals(0, started.getIntExtra("EXTRA_PAGE", -1));
		RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class, started).setup().get();
		TextView text = (TextView) ((ViewGroup) ranking.findViewById(android.R.id.content)).getChildAt(0);
		// The stub prints each ranking id followed by its scores, highest first, so 30 and 50 read
		// back as 50 then 30.
		assertEquals("score\n50\n30\n", text.getText().toString());
	}

	@Test
	public void interstitialAd() throws Exception {
		launch();
		// The ad is requested from another thread and join waits for that thread; idle then runs
		// whatever it posted to the main looper before the dialog is looked up.
		Thread engine = new Thread(IMobileActivity::showInterstatialAd);
		engine.start();
		engine.join();
		idle();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertEquals(1, logged("広告表示完了"));
		assertEquals(1, logged("広告準備中"));

		// The stub removes a spot from ready while its ad is open, so a second request fails and
		// the error callback logs once; dismissing the ad then adds the spot back and logs the
		// close.
		IMobileActivity.showInterstatialAd();
		assertEquals(1, logged("エラーコールバック"));
		ad.dismiss();
		idle();
		assertEquals(1, logged("広告クローズ"));
	}

	@Test
	public void exitThroughAd() throws Exception {
		ActivityController<? extends Activity> app = launch();
		// The activity must stay open while the exit ad shows and finish only after the ad is
		// dismissed.
		IMobileActivity.showInterstatialExit();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		idle();
		assertFalse(app.get().isFinishing());
		ad.dismiss();
		idle();
		assertTrue(app.get().isFinishing());

		// Second case: destroying the activity while the exit ad is open must also close the ad.
		app = launch();
		IMobileActivity.showInterstatialExit();
		ad = ShadowDialog.getLatestDialog();
		app.pause().stop().destroy();
		assertFalse(ad.isShowing());
		idle();

		app = launch();
		// Third case: with the spots cleared, the stub's showAdForce reports NOT_READY to the
		// listener, so the activity must finish at once without an ad.
		ImobileSdkAd.activityDestory();
		IMobileActivity.showInterstatialExit();
		assertTrue(app.get().isFinishing());
	}
}
