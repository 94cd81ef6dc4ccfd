/*
 * Robolectric tests of Nerutaro's static game-service calls: local notification alarms, the web
 * view overlay, analytics hits, CATS LTV conversions and the version string. Each test starts from
 * launch(), which resets Nerutaro's static state, sets up a fresh activity, drains the main looper
 * and only then clears the log, so checks see just the test's own messages. Log checks go through
 * log(), which filters ShadowNerutaro.logged by prefix. The web view test finds its view by
 * walking the content tree with findWebViews.
 */
package com.ralterel.ad.padp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

/** Local notifications, the web view, analytics, CATS LTV and the version number. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNerutaro.class, qualifiers = "w640dp-h1136dp-mdpi")
public class GameServicesTest {
	private Nerutaro activity;

	/**
	 * newProcess must run before buildActivity, or static views and controllers left by an earlier
	 * test would be reused by the new activity.
	 */
	@Before
	public void launch() throws Exception {
		ShadowNerutaro.newProcess();
		activity = Robolectric.buildActivity(Nerutaro.class).setup().get();
		shadowOf(getMainLooper()).idle();
		ShadowLog.clear();
	}

	/**
	 * Keeps the messages under the tag that start with the prefix, in logged order. The result is
	 * empty when nothing matches.
	 */
	private static List<String> log(String tag, String prefix) {
		List<String> found = new ArrayList<String>();
		for (String msg : ShadowNerutaro.logged(tag))
			if (msg.startsWith(prefix))
				found.add(msg);
		return found;
	}

	/**
	 * Depth-first, in child order. The children of a WebView are not searched.
	 */
	private static void findWebViews(View view, List<WebView> found) {
		if (view instanceof WebView)
			found.add((WebView) view);
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				findWebViews(((ViewGroup) view).getChildAt(i), found);
	}

	@Test
	public void alarmPostsTheNotificationThatOpensTheGame() {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		Nerutaro.setLocalNotification("Come back", 3600, 7);
		// The second call with the same id 7 must not add an alarm, so scheduling the same id
		// replaces the earlier one.
		Nerutaro.setLocalNotification("Come back", 3600, 7);
		assertEquals(1, alarms.getScheduledAlarms().size());
		// This is taken while the only alarm is the 3600-second one, so it keeps pointing at that
		// alarm after the 60-second one is added.
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		Nerutaro.setLocalNotification("Later", 60, 8);
		assertEquals(2, alarms.getScheduledAlarms().size());
		// an hour ahead against a minute ahead
		assertEquals(3540 * 1000L, alarm.triggerAtTime - alarms.peekNextScheduledAlarm().triggerAtTime, 1000L);

		alarms.fireAlarm(alarm);
		// Idling lets any work posted by the alarm's receiver run before notification 7 is read
		// back.
		shadowOf(getMainLooper()).idle();

		Notification posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
		assertEquals("Nerutaro", posted.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Come back", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The notification's content intent must open the Nerutaro activity.
		assertEquals(Nerutaro.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void webViewOpensBelowTheTopMarginAndIsReused() {
		Nerutaro.showWebView1136("http://example.com/a");
		shadowOf(getMainLooper()).idle();
		// The 960 call comes after the 1136 call, yet the height check below still expects the
		// 1136 layout's 1036 pixels.
		Nerutaro.showWebView960("http://example.com/b");
		shadowOf(getMainLooper()).idle();

		List<WebView> webViews = new ArrayList<WebView>();
		findWebViews(activity.findViewById(android.R.id.content), webViews);
		// Only one WebView exists after two show calls, so the second call reuses the first view
		// and just loads the new URL into it.
		assertEquals(1, webViews.size());
		WebView web = webViews.get(0);
		assertEquals("http://example.com/b", shadowOf(web).getLastLoadedUrl());
		// On a 1136-pixel-high screen, the 1136 variant leaves 100 pixels free at the top.
		assertEquals(1036, ((View) web.getParent()).getLayoutParams().height);
		assertEquals(View.VISIBLE, web.getVisibility());

		// Closing hides the view (GONE) rather than removing it, which is why the same reference
		// can still be checked.
		Nerutaro.closeWebWiew();
		shadowOf(getMainLooper()).idle();
		assertEquals(View.GONE, web.getVisibility());
	}

	@Test
	public void analyticsSendsScreenViewsAndEventsWithValueOnlyAboveZero() {
		Nerutaro.GATrackView("title");
		Nerutaro.GATrackEvent("play", "tap", "start", 5);
		// Value 5 produces an "&ev" field. Value 0 must leave "&ev" out, which the last expected
		// string shows.
		Nerutaro.GATrackEvent("play", "tap", "start", 0);

		List<String> hits = log("GoogleAnalytics", "send ");
		assertEquals(3, hits.size());
		// The screen name "&cd=title" from GATrackView carries into the later event hits, so every
		// hit is compared as an exact string.
		assertEquals("send {&cd=title, &t=appview}", hits.get(0));
		assertEquals("send {&cd=title, &ea=tap, &ec=play, &el=start, &ev=5, &t=event}", hits.get(1));
		assertEquals("send {&cd=title, &ea=tap, &ec=play, &el=start, &t=event}", hits.get(2));
	}

	@Test
	public void catsLtvAndVersionNumber() {
		Nerutaro.sendCATSLtv();
		// Idle before reading the log so sends that were posted to the main looper have run.
		shadowOf(getMainLooper()).idle();

		List<String> sent = log("CATS", "sendLtvConversion ");
		assertEquals(2, sent.size());
		// Two LTV conversions are expected, the one for 181 before the one for 183.
		assertTrue(sent.get(0).startsWith("sendLtvConversion 181"));
		assertTrue(sent.get(1).startsWith("sendLtvConversion 183"));
		assertEquals("1.0", Nerutaro.getVersionNnmber());
		assertFalse(Nerutaro.getVersionNnmber().isEmpty());
	}
}
