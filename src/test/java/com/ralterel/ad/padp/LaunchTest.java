/*
 * Robolectric tests of how Nerutaro starts and shuts down. A normal launch must build the game
 * view and its ad containers, start the ad, CATS and billing services, and kill the process on
 * destroy. A launch flagged FLAG_ACTIVITY_BROUGHT_TO_FRONT must finish at once, start none of
 * that, and leave the process and the running instance in charge of static calls. Each test resets
 * static state and the log first, and results are read from per-tag log messages.
 */
package com.ralterel.ad.padp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ralterel.ad.padp.ShadowNerutaro.logged;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/** The start: Nerutaro launched as the launcher launches it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNerutaro.class)
public class LaunchTest {

	/**
	 * No activity is built here because the second test needs its own launch intent.
	 */
	@Before
	public void newProcess() throws Exception {
		ShadowNerutaro.newProcess();
		ShadowLog.clear();
	}

	@Test
	public void launchSetsUpTheGameViewAdsAndBillingThenShutsDown() {
		ActivityController<Nerutaro> controller = Robolectric.buildActivity(Nerutaro.class).setup();
		Nerutaro activity = controller.get();
		shadowOf(getMainLooper()).idle();

		ViewGroup content = activity.findViewById(android.R.id.content);
		// The game view is nested one level down, as the first child of the first child of the
		// content view.
		View gameView = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertTrue(gameView instanceof Cocos2dxGLSurfaceView);
		// game view, three i-mobile icon containers, the AppVador one, the AdGeneration banner
		assertEquals(6, content.getChildCount());
		// The last child, the AdGeneration banner, starts hidden.
		assertEquals(View.GONE, content.getChildAt(5).getVisibility());

		List<String> imobile = logged("i-mobile");
		// The placeholder publisher, media and spot IDs are matched literally. The whole log is
		// the failure message.
		for (String spot : new String[] {"YOUR_IMOBILE_ICON1_SPOT_ID", "YOUR_IMOBILE_ICON2_SPOT_ID", "YOUR_IMOBILE_ICON3_SPOT_ID"}) {
			assertTrue(imobile.toString(), imobile.contains("registerSpotInline publisherId=YOUR_IMOBILE_PUBLISHER_ID mediaId=YOUR_IMOBILE_MEDIA_ID spotId=" + spot));
			assertTrue(imobile.toString(), imobile.contains("start " + spot));
		}
		for (int i = 1; i <= 3; i++)
			assertTrue(logged("AdGeneration").contains("ADGInterstitial preload YOUR_ADG_INTER" + i + "_LOCATION_ID"));
		assertTrue(logged("CATS").toString().contains("sendConversion"));
		// The exact inventory message is logged when no owned item is found at start.
		assertTrue(logged("inAppPurchase").contains("[所有状態のアイテムはありません]"));

		controller.pause().stop().destroy();
		// Destroy clears the billing helper and then kills the process's own pid.
		assertNull(activity._iapmHelper);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void launchBroughtToFrontFinishesAndLeavesTheRunningGameAlone() {
		Nerutaro game = Robolectric.buildActivity(Nerutaro.class).setup().get();
		shadowOf(getMainLooper()).idle();
		ShadowLog.clear();

		Intent intent = new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		ActivityController<Nerutaro> front = Robolectric.buildActivity(Nerutaro.class, intent).create();
		Nerutaro activity = front.get();
		shadowOf(getMainLooper()).idle();

		// The front launch finishes in onCreate without registering ads, conversions or billing,
		// and only its root child is in content.
		assertTrue(activity.isFinishing());
		assertNull(activity._iapmHelper);
		for (String tag : new String[] {"i-mobile", "AdGeneration", "CATS", "inAppPurchase"})
			assertEquals(tag, Collections.emptyList(), logged(tag));
		assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());

		front.destroy();
		// Destroying the short-lived instance must not kill the process, or the running game would
		// die with it.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		// the game's purchases still go through the running instance
		Nerutaro.requestPurchasing(1);
		// The buy request lands on the first instance, so the finishing one did not replace the
		// static reference.
		assertNotNull(shadowOf(game).getLastIntentSenderRequest());
	}
}
