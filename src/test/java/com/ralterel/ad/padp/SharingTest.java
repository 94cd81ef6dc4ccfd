/*
 * Robolectric tests of Nerutaro's sharing and link calls. launchTwitter and launchFacebook start
 * TwitterActivity or FaceBookActivity for a result. That activity then starts the installed app's
 * ACTION_SEND for its own result. The tests pass each result back by hand: first into the share
 * activity, then its result code into Nerutaro with the original intent. The game hears the
 * outcome through snsCallback, recorded in ShadowNerutaro.snsResults: 0 for a post, -1 for a
 * cancel or a missing app. install() makes a package resolvable, and launch() sets up a fresh
 * activity after clearing static state.
 */
package com.ralterel.ad.padp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.ralterel.ad.padp.faceBook.FaceBookActivity;
import com.ralterel.ad.padp.twitter.TwitterActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNerutaro.class)
public class SharingTest {
	private Nerutaro activity;

	@Before
	public void launch() throws Exception {
		ShadowNerutaro.newProcess();
		activity = Robolectric.buildActivity(Nerutaro.class).setup().get();
	}

	private void install(String appPackage) throws Exception {
		ComponentName post = new ComponentName(appPackage, appPackage + ".PostActivity");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(post);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataType("image/*");
		filter.addDataType("text/plain");
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(post, filter);
	}

	@Test
	public void tweetIsHandedToTheTwitterAppAndItsPostReported() throws Exception {
		install("com.twitter.android");
		// The image path "/path/shot.png" must arrive as a file Uri in EXTRA_STREAM, with the send
		// intent aimed at the Twitter package.
		Nerutaro.launchTwitter("msg", "/path/shot.png", true);

		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Nerutaro.REQUEST_CODE_TWITTER, started.requestCode);
		Activity twitter = Robolectric.buildActivity(TwitterActivity.class, started.intent).setup().get();
		ShadowActivity.IntentForResult post = shadowOf(twitter).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_SEND, post.intent.getAction());
		assertEquals("com.twitter.android", post.intent.getPackage());
		assertEquals("msg", post.intent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.parse("file:///path/shot.png"), post.intent.getParcelableExtra(Intent.EXTRA_STREAM));

		shadowOf(twitter).receiveResult(post.intent, Activity.RESULT_OK, null);
		// The app's RESULT_OK finishes TwitterActivity. Its result code then goes back to Nerutaro
		// under REQUEST_CODE_TWITTER, which reports 0 after the looper idles.
		assertTrue(twitter.isFinishing());
		shadowOf(activity).receiveResult(started.intent, shadowOf(twitter).getResultCode(), null);
		shadowOf(getMainLooper()).idle();

		assertEquals(Collections.singletonList(0), ShadowNerutaro.snsResults);
	}

	@Test
	public void shareWithoutTheAppOrCancelledIsReportedAsFailed() throws Exception {
		Nerutaro.launchFacebook("fb", "", true);
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Nerutaro.REQUEST_CODE_FACEBOOK, started.requestCode);
		Activity facebook = Robolectric.buildActivity(FaceBookActivity.class, started.intent).setup().get();
		// With no Facebook app installed, FaceBookActivity finishes at once with RESULT_CANCELED.
		assertTrue(facebook.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(facebook).getResultCode());
		shadowOf(activity).receiveResult(started.intent, shadowOf(facebook).getResultCode(), null);

		install("com.facebook.katana");
		Nerutaro.launchFacebook("fb", "", true);
		started = shadowOf(activity).getNextStartedActivityForResult();
		facebook = Robolectric.buildActivity(FaceBookActivity.class, started.intent).setup().get();
		Intent post = shadowOf(facebook).getNextStartedActivityForResult().intent;
		// With the app installed and an empty image path, only text is shared, so the send type is
		// text/plain.
		assertEquals("text/plain", post.getType());
		shadowOf(facebook).receiveResult(post, Activity.RESULT_CANCELED, null);
		shadowOf(activity).receiveResult(started.intent, shadowOf(facebook).getResultCode(), null);
		// One idle drains the callbacks from both rounds, and both must report -1.
		shadowOf(getMainLooper()).idle();

		assertEquals(Arrays.asList(-1, -1), ShadowNerutaro.snsResults);
	}

	@Test
	public void shareWithoutCallbackReportsNothing() {
		Nerutaro.launchTwitter("msg", "", false);

		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(TwitterActivity.class.getName(), started.intent.getComponent().getClassName());
		// Without a callback the share activity is started with request code -1, so no result
		// returns and nothing is reported.
		assertEquals(-1, started.requestCode);
		assertEquals(Collections.emptyList(), ShadowNerutaro.snsResults);
	}

	@Test
	public void linksOpenTheTrimmedOrEncodedUrl() {
		// Surrounding spaces must be trimmed before the ACTION_VIEW intent is built.
		Nerutaro.launchUrl("  http://example.com/a  ");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://example.com/a"), view.getData());

		// The second argument is form-encoded and appended to the first: the space becomes "+" and
		// "&" becomes "%26".
		Nerutaro.launchUrlEncording("http://example.com/?q=", "a b&c");
		assertEquals(Uri.parse("http://example.com/?q=a+b%26c"), shadowOf(activity).getNextStartedActivity().getData());
	}
}
