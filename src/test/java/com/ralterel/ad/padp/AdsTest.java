/*
 * Robolectric tests that build the Nerutaro activity with its shadow, drive the static show and
 * hide entry points as the game would, and check the views, dialogs, started activities and log
 * lines that result. Each test starts from launch, which prepares the shadow and idles the main
 * looper so that setup work has run. Every later call is followed by idle for the same reason. The
 * static helpers read Nerutaro's static fields by name and count the messages the shadow logged.
 */
package com.ralterel.ad.padp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;

import java.util.Collections;

import jp.basicinc.gamefeat.android.sdk.view.GameFeatWallButtonView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The ads in the shipped configuration, at density 2. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNerutaro.class, qualifiers = "xhdpi")
public class AdsTest {
	private Nerutaro activity;

	@Before
	public void launch() throws Exception {
		ShadowNerutaro.newProcess();
		// Robolectric's setup drives the activity through create, start and resume before the test
		// sees it.
		activity = Robolectric.buildActivity(Nerutaro.class).setup().get();
		// Work the activity posts during setup only runs once the paused main looper is idled.
		idle();
	}

	private static void idle() {
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * The result type comes from the assignment, so a field of another type fails there with
	 * ClassCastException.
	 */
	private static <T> T field(String name) {
		return ReflectionHelpers.getStaticField(Nerutaro.class, name);
	}

	private static int count(String tag, String msg) {
		// Counts exact matches only, so a logged message with extra text is not counted.
		return Collections.frequency(ShadowNerutaro.logged(tag), msg);
	}

	/** The row's icon box: its size, its margins and how many icons the SDK put in it. */
	private static void assertBox(LinearLayout row, String container, int icons, int w, int h, int top, int right) {
		assertSame(field(container), row.getParent());
		ViewGroup box = (ViewGroup) row.getChildAt(0);
		LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) box.getLayoutParams();
		assertEquals(icons, box.getChildCount());
		// All four numbers are joined into one string so a failure shows the whole box; the right
		// margin is checked, not the left.
		assertEquals(w + "x" + h + " " + top + "," + right, p.width + "x" + p.height + " " + p.topMargin + "," + p.rightMargin);
	}

	@Test
	public void imobileIconSetsAreBuiltOnceThenShownAndHidden() {
		Nerutaro.showIconImobile1_A();
		Nerutaro.showIconImobile2();
		Nerutaro.showIconImobile3();
		idle();
		assertBox(activity.imIcons1_A, "_lineaIMIConAdView1_A", 1, 160, 160, 24, 100);
		// Widths follow the icon sizing rule: 528 is (int)(160 * 1.1) = 176 times 3, and 720 on
		// the next line is (int)(160 * 1.13) = 180 times 4.
		assertBox(activity.imIcons2, "_lineaIMIConAdView2", 3, 528, 160, 24, 0);
		assertBox(activity.imIcons3, "_lineaIMIConAdView3", 4, 720, 160, 200, 0);

		ImobileIcons1_A built = activity.imIcons1_A;
		// Hiding keeps the same view and stops it once; showing again reuses it, so start is
		// logged twice, once per show.
		Nerutaro.hideIconImobile1_A();
		idle();
		assertEquals(View.GONE, built.getVisibility());
		assertEquals(1, count("i-mobile", "stop YOUR_IMOBILE_ICON1_SPOT_ID"));
		Nerutaro.showIconImobile1_A();
		idle();
		assertSame(built, activity.imIcons1_A);
		assertEquals(View.VISIBLE, built.getVisibility());
		assertEquals(2, count("i-mobile", "start YOUR_IMOBILE_ICON1_SPOT_ID"));
	}

	@Test
	public void appVadorFailsOverToTheImobileSetOfTheLastShow() {
		Nerutaro.showIconAppVador1();
		idle();
		assertEquals(1, count("AppVador", "failedToReceiveAd: empty media ID"));
		assertNull(activity.avIcons1);
		assertEquals(0, ((ViewGroup) field("_lineaAVIConAdView1")).getChildCount());
		assertEquals(View.VISIBLE, activity.imIcons1_A.getVisibility());
		// Only the set matching this show appears; the second set has not been built yet.
		assertNull(activity.imIcons2);

		Nerutaro.showIconAppVador2();
		idle();
		assertEquals(View.VISIBLE, activity.imIcons2.getVisibility());

		Nerutaro.hideIconAppVador2();
		idle();
		// One hide of the second AppVador set hides both fallback sets shown before it.
		assertEquals(View.GONE, activity.imIcons1_A.getVisibility());
		assertEquals(View.GONE, activity.imIcons2.getVisibility());
	}

	@Test
	public void adGenerationBannerInterstitialsAndBackKeyExit() {
		View banner = field("_lineaADBView");
		Nerutaro.showAdGenerationBanner();
		idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		Nerutaro.hideAdGenerationBanner();
		idle();
		assertEquals(View.GONE, banner.getVisibility());

		Nerutaro.showAdGenerationInter();
		Nerutaro.showAdGenerationInter2();
		idle();
		// Each interstitial shows as its own dialog, so two shows give two dialogs.
		assertEquals(2, ShadowDialog.getShownDialogs().size());

		// The back key is consumed and brings up the exit interstitial as a third dialog; the
		// activity only finishes once that dialog is dismissed.
		assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		idle();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertEquals(3, ShadowDialog.getShownDialogs().size());
		assertTrue(!activity.isFinishing() && exit.isShowing());
		exit.dismiss();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyExitsAtOnceWhenTheExitInterstitialFailedToLoad() {
		ADGInterstitial exit = field("_adgInter3");
		exit.setLocationId("");
		exit.preload();
		idle();

		// With the exit interstitial left unloaded by the preload above, the back key finishes the
		// activity at once and shows no dialog.
		assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		idle();
		assertTrue(activity.isFinishing());
		assertEquals(0, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void amoadWallAndLeadButtons() {
		Nerutaro.showAppliPromotionWall();
		idle();
		// The wall opens as a separate activity, checked as the next one started.
		assertEquals(AMoAdSdkWallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		Runnable[] shows = {Nerutaro::showAppliPromotionLeadButton01_A, Nerutaro::showAppliPromotionLeadButton02,
				Nerutaro::showAppliPromotionLeadButton03, Nerutaro::showAppliPromotionLeadButton04};
		Runnable[] hides = {Nerutaro::hideAppliPromotionLeadButton01_A, Nerutaro::hideAppliPromotionLeadButton02,
				Nerutaro::hideAppliPromotionLeadButton03, Nerutaro::hideAppliPromotionLeadButton04};
		String[] frames = {"_WebViewFrame1_A", "_WebViewFrame2", "_WebViewFrame3", "_WebViewFrame4"};
		String[] triggers = {"YOUR_AMOAD_LEADFRAME_ID1_A", "YOUR_AMOAD_LEADFRAME_ID2", "YOUR_AMOAD_LEADFRAME_ID3", "YOUR_AMOAD_LEADFRAME_ID4"};
		// Read as width x height, top margin, left margin: the lead frames are checked against
		// their left margin, unlike the icon boxes.
		String[] boxes = {"120x120 28,200", "120x120 28,60", "590x110 0,0", "590x110 0,0"};
		for (int i = 0; i < 4; i++) {
			shows[i].run();
			idle();
			WebView frame = field(frames[i]);
			LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) frame.getLayoutParams();
			assertEquals(boxes[i], p.width + "x" + p.height + " " + p.topMargin + "," + p.leftMargin);
			// The HTML loaded into each frame must carry that frame's own id.
			assertTrue(shadowOf(frame).getLastLoadData().data.contains(triggers[i]));
			hides[i].run();
			idle();
			assertEquals(View.GONE, frame.getVisibility());
			shows[i].run();
			idle();
			// Showing again after a hide reuses the same WebView rather than building another.
			assertSame(frame, field(frames[i]));
			assertEquals(View.VISIBLE, frame.getVisibility());
		}
	}

	@Test
	public void gameFeatLeadButtonsAndWall() {
		Runnable[] shows = {Nerutaro::showGameFeatLaedWallButton01, Nerutaro::showGameFeatLaedWallButton02,
				Nerutaro::showGameFeatLaedWallButton03, Nerutaro::showGameFeatLaedWallButton04};
		Runnable[] hides = {Nerutaro::hideGameFeatLaedWallButton01, Nerutaro::hideGameFeatLaedWallButton02,
				Nerutaro::hideGameFeatLaedWallButton03, Nerutaro::hideGameFeatLaedWallButton04};
		String[] codes = {"home", "out", "more", "recommend"};
		float[] scales = {120 / 114.0f, 120 / 114.0f, 590 / 530.0f, 590 / 530.0f};
		for (int i = 0; i < 4; i++) {
			shows[i].run();
			idle();
			GameFeatWallButtonView button = field("_gfButton" + (i + 1));
			// Each position shows its own code as the button text.
			assertEquals(codes[i], button.getText().toString());
			// Compared with a small tolerance because the scale is a float ratio.
			assertEquals(scales[i], button.getScaleX(), 0.0001f);
			hides[i].run();
			idle();
			assertEquals(View.GONE, button.getVisibility());
		}

		((View) field("_gfButton4")).performClick();
		idle();
		// Although the fourth button was hidden above, its click still opens the offer wall,
		// logged once, with a dialog left showing.
		assertEquals(1, count("GameFeat", "show offer wall"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void randomLeadButtonsShowOneNetworkAndHideBoth() {
		Runnable[] shows = {Nerutaro::showRandomLaedWallButton01_A, Nerutaro::showRandomLaedWallButton02,
				Nerutaro::showRandomLaedWallButton03, Nerutaro::showRandomLaedWallButton04};
		Runnable[] hides = {Nerutaro::hideRandomLaedWallButton01_A, Nerutaro::hideRandomLaedWallButton02,
				Nerutaro::hideRandomLaedWallButton03, Nerutaro::hideRandomLaedWallButton04};
		String[] frames = {"_WebViewFrame1_A", "_WebViewFrame2", "_WebViewFrame3", "_WebViewFrame4"};
		for (int i = 0; i < 4; i++) {
			shows[i].run();
			idle();
			View amoad = field(frames[i]);
			View gamefeat = field("_gfButton" + (i + 1));
			// Exactly one network's field is set, so this needs the field of the network not
			// chosen to be unset when the test starts.
			assertTrue((amoad == null) != (gamefeat == null));
			View shown = amoad != null ? amoad : gamefeat;
			assertEquals(View.VISIBLE, shown.getVisibility());
			hides[i].run();
			idle();
			// The hide covers both networks, so whichever one was picked ends up hidden.
			assertEquals(View.GONE, shown.getVisibility());
		}
	}
}
