package com.ralterel.ad.padp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import com.android.vending.billing.InAppBillingService;
import com.ralterel.ad.padp.util.IabHelper;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNerutaro.class)
public class InAppPurchaseTest {
	/**
	 * Purchase JSON for the kssa553 SKU. The store accepts it as data, but every test pairs it
	 * with a signature that must not verify, or with none.
	 */
	private static final String FORGED_DATA = "{\"productId\":\"com.ralterel.ad.padp.ksn.kssa553\",\"purchaseToken\":\"forged-token\"}";

	private ActivityController<Nerutaro> controller;
	private Nerutaro activity;

	@Before
	public void launch() throws Exception {
		ShadowNerutaro.newProcess();
		controller = Robolectric.buildActivity(Nerutaro.class).setup();
		activity = controller.get();
		shadowOf(getMainLooper()).idle();
	}

	/** The SKU of the purchase screen that the store's buy intent opens. */
	private String purchaseScreenSku() {
		// Also checks that the buy intent was started with RC_REQUEST, the code the billing result
		// must come back with.
		IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
		assertEquals(Nerutaro.RC_REQUEST, request.requestCode);
		// The sender is unwrapped to its PendingIntent and then to the saved intent that
		// getBuyIntent filled with the "sku" extra.
		Intent screen = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
		return screen.getStringExtra("sku");
	}

	private void storeAnswers(int resultCode, Intent data) {
		activity.onActivityResult(Nerutaro.RC_REQUEST, resultCode, data);
		// Idle so a callback that was posted to the main looper reaches purchaseResults before the
		// test reads it.
		shadowOf(getMainLooper()).idle();
	}

	private static boolean storeWasAskedToConsume() {
		return ShadowNerutaro.logged("InAppBilling").stream().anyMatch(msg -> msg.startsWith("consumePurchase"));
	}

	@Test
	public void cancelledPurchaseIsReportedToTheGameAsFailed() {
		Nerutaro.requestPurchasing(2);
		assertEquals("com.ralterel.ad.padp.ksn.kssa553", purchaseScreenSku());

		storeAnswers(Activity.RESULT_CANCELED, null);

		assertEquals(Collections.singletonList(-1), ShadowNerutaro.purchaseResults);
		// After a cancel, a new request must still open a buy screen, so a cancelled purchase may
		// not leave the helper stuck. Here index 0 maps to ks7hbey and index 2 to kssa553.
		Nerutaro.requestPurchasing(0);
		assertEquals("com.ralterel.ad.padp.ksn.ks7hbey", purchaseScreenSku());
	}

	@Test
	public void purchaseDataThatDoesNotVerifyIsRefusedAndNotConsumed() {
		Nerutaro.requestPurchasing(2);
		// The first reply carries a signature that does not verify, and the second carries none.
		// Both must report -1 and neither may trigger a consume.
		storeAnswers(Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", FORGED_DATA).putExtra("INAPP_DATA_SIGNATURE", "Zm9yZ2Vk"));
		Nerutaro.requestPurchasing(2);
		storeAnswers(Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", FORGED_DATA));

		assertEquals(Arrays.asList(-1, -1), ShadowNerutaro.purchaseResults);
		assertFalse(storeWasAskedToConsume());
	}

	@Test
	public void ownedPurchaseThatDoesNotVerifyIsNotConsumedAtLaunch() throws Exception {
		controller.pause().stop().destroy();
		// connect on the application context returns the same service instance the relaunched
		// activity will get, so this owned purchase is what it finds at start.
		InAppBillingService.connect(RuntimeEnvironment.getApplication()).addOwnedPurchase(FORGED_DATA, "Zm9yZ2Vk");
		ShadowLog.clear();

		Robolectric.buildActivity(Nerutaro.class).setup();
		shadowOf(getMainLooper()).idle();

		// The kssa553 SKU shows up through the getPurchases log, so the owned purchase was seen
		// but must not be consumed.
		assertTrue(ShadowNerutaro.logged("InAppBilling").toString().contains("kssa553"));
		assertFalse(storeWasAskedToConsume());
	}

	@Test
	public void otherRequestCodesDoNotReachTheBillingHelper() {
		Nerutaro.requestPurchasing(1);
		// A Twitter result must not end the pending purchase, and the helper must reject an
		// unknown code like 5.
		activity.onActivityResult(Nerutaro.REQUEST_CODE_TWITTER, Activity.RESULT_CANCELED, null);
		assertFalse(activity._iapmHelper.handleActivityResult(5, Activity.RESULT_OK, null));
		shadowOf(getMainLooper()).idle();
		assertEquals(Collections.emptyList(), ShadowNerutaro.purchaseResults);

		// The purchase from index 1 is still open, so the real RC_REQUEST cancel reports -1.
		storeAnswers(Activity.RESULT_CANCELED, null);
		assertEquals(Collections.singletonList(-1), ShadowNerutaro.purchaseResults);
	}

	@Test
	public void billingCallbacksAfterDestroyDoNothing() {
		Nerutaro.requestPurchasing(3);
		// The helper is kept before destroy because destroy sets _iapmHelper to null.
		IabHelper helper = activity._iapmHelper;
		controller.pause().stop().destroy();

		// After destroy the helper must not take the result or post a callback.
		assertFalse(helper.handleActivityResult(Nerutaro.RC_REQUEST, Activity.RESULT_CANCELED, null));
		shadowOf(getMainLooper()).idle();
		assertEquals(Collections.emptyList(), ShadowNerutaro.purchaseResults);
	}
}
