/*
 * Wraps one connection to the in-app billing service: startSetup connects and checks support, and
 * later queries, consumes and purchases use that same service object. Queries and consumes are
 * posted to the main looper and run there. Each posted task is skipped once dispose has set its
 * flag. A purchase spans two calls: launchPurchaseFlow records the request code and listener, and
 * handleActivityResult, which the activity must feed its results to, answers that listener once
 * and clears it. verifyPurchase checks both a fresh purchase result and every owned item in an
 * inventory query.
 */
package com.ralterel.ad.padp.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * Talks to Google Play's in-app billing service (API version 3) for one activity.
 * Every purchase the store hands back is checked against the app's public key before it is
 * reported as bought or owned. Listeners are answered on the UI thread; once dispose has run,
 * nothing is answered any more.
 */
public class IabHelper {
	/**
	 * Only this value makes IabResult.isSuccess true, so every other code, including the helper's
	 * own negative ones below, reads as a failure.
	 */
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_VERIFICATION_FAILED = -1003;
	public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;

	/**
	 * Every service call in this class passes this version, so setup, queries, consumes and buys
	 * all ask for the same API.
	 */
	static final int API_VERSION = 3;
	static final String ITEM_TYPE_INAPP = "inapp";
	static final String TAG = "IabHelper";

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	private Context mContext;
	private String mSignatureBase64;
	private InAppBillingService mService;
	/**
	 * Bound to the main looper, so posted setup answers, queries and consumes run on the UI thread
	 * whatever thread queued them.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mDebugLog = false;
	/**
	 * Set by dispose and checked by each posted task before it touches the service or a listener.
	 */
	private boolean mDisposed = false;

	// The purchase flow waiting for its activity result.
	private int mRequestCode;
	/**
	 * Set only between a successful launch and the matching activity result; handleActivityResult
	 * also requires it, so the default request code 0 never matches before a flow starts.
	 */
	private OnIabPurchaseFinishedListener mPurchaseListener;

	public IabHelper(Context ctx, String base64PublicKey){
		// Keeps the application context, not the one passed in, so the helper holds no reference
		// to an activity.
		mContext = ctx.getApplicationContext();
		mSignatureBase64 = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable){
		mDebugLog = enable;
	}

	public void startSetup(final OnIabSetupFinishedListener listener){
		// The connection and the support check run on the caller's thread; only the answer is
		// posted, so the listener runs later even when startSetup is called on the UI thread.
		mService = InAppBillingService.connect(mContext);
		final IabResult result = new IabResult(
				mService.isBillingSupported(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP), "Setup");
		logDebug(result.toString());
		mHandler.post(new Runnable(){
			public void run(){
				// A dispose between the post and its run drops the setup answer.
				if (!mDisposed)
					listener.onIabSetupFinished(result);
			}
		});
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener){
		// The store answers at once here, so the query runs on the UI thread before the listener.
		mHandler.post(new Runnable(){
			public void run(){
				if (mDisposed)
					return;
				Inventory inv = new Inventory();
				// The inventory is filled even when the result is a failure, so it may hold
				// verified purchases next to a failed result.
				IabResult result = queryPurchases(inv);
				logDebug("Query inventory: " + result);
				listener.onQueryInventoryFinished(result, inv);
			}
		});
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener){
		mHandler.post(new Runnable(){
			public void run(){
				if (mDisposed)
					return;
				int response = mService.consumePurchase(API_VERSION, mContext.getPackageName(), purchase.getToken());
				IabResult result = new IabResult(response, "Consume " + purchase.getSku());
				logDebug(result.toString());
				// The listener gets back the same Purchase it was given, paired with the store's
				// response for it.
				listener.onConsumeFinished(purchase, result);
			}
		});
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener){
		Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, "");
		int response = buyIntentBundle.getInt("RESPONSE_CODE");
		// A refused buy intent answers the listener at once, on the caller's thread, and leaves no
		// flow pending.
		if (response != BILLING_RESPONSE_RESULT_OK){
			listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy " + sku), null);
			return;
		}
		PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
		// Recorded before the screen starts, since the later activity result can only be matched
		// through these two fields.
		mRequestCode = requestCode;
		mPurchaseListener = listener;
		try {
			act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		} catch (IntentSender.SendIntentException e){
			// Cleared so that a later result with the same request code is not taken for this
			// failed flow.
			mPurchaseListener = null;
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent"), null);
		}
	}

	/**
	 * Takes the activity result of the purchase screen. Answers false for any other request
	 * code, so that the activity handles it.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data){
		if (requestCode != mRequestCode || mPurchaseListener == null)
			return false;
		// Taken and cleared first, so every exit below answers it exactly once and a second result
		// for the same code returns false.
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		mPurchaseListener = null;

		if (resultCode == Activity.RESULT_CANCELED){
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled"), null);
			return true;
		}
		if (resultCode != Activity.RESULT_OK || data == null){
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response"), null);
			return true;
		}
		// A missing RESPONSE_CODE extra counts as success, so the outcome then rests on the
		// purchase data and its signature.
		int response = data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
		String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
		String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
		if (response != BILLING_RESPONSE_RESULT_OK){
			listener.onIabPurchaseFinished(new IabResult(response, "Problem purchasing item"), null);
			return true;
		}
		Purchase purchase;
		try {
			// Missing data or signature gets the same code as malformed JSON.
			if (purchaseData == null || signature == null)
				throw new JSONException("No purchase data or signature");
			purchase = new Purchase(purchaseData, signature);
		} catch (JSONException e){
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data"), null);
			return true;
		}
		if (!verifyPurchase(purchaseData, signature)){
			// Unlike the earlier failures, this one hands the parsed purchase to the listener
			// along with the failure.
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed for " + purchase.getSku()), purchase);
			return true;
		}
		listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
		return true;
	}

	public void dispose(){
		mDisposed = true;
		// With the pending listener dropped, a purchase result arriving after dispose is answered
		// false and reaches no listener.
		mPurchaseListener = null;
		mService = null;
	}

	// Owned purchases whose signature does not verify are left out of the inventory.
	private IabResult queryPurchases(Inventory inv){
		Bundle owned = mService.getPurchases(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP, null);
		int response = owned.getInt("RESPONSE_CODE");
		if (response != BILLING_RESPONSE_RESULT_OK)
			return new IabResult(response, "Error refreshing inventory");
		ArrayList<String> dataList = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
		ArrayList<String> signatureList = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
		boolean verificationFailed = false;
		// Data and signature are read by the same index, so the signature list must be at least as
		// long as the data list.
		for (int i = 0; i < dataList.size(); i++){
			// An unverified item is skipped and the loop goes on: with three owned items and the
			// second unverified, the first and third are added and the result is
			// VERIFICATION_FAILED.
			if (!verifyPurchase(dataList.get(i), signatureList.get(i))){
				verificationFailed = true;
				continue;
			}
			try {
				inv.addPurchase(new Purchase(dataList.get(i), signatureList.get(i)));
			} catch (JSONException e){
				// A parse error stops the loop at once, leaving the items added before it in the
				// inventory.
				return new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data");
			}
		}
		if (verificationFailed)
			return new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed");
		return new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful");
	}

	// SHA1withRSA over the purchase data, with the base64 X.509 key given to the constructor.
	private boolean verifyPurchase(String signedData, String signature){
		try {
			// The key is decoded again on every call.
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(mSignatureBase64, Base64.DEFAULT)));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(key);
			sig.update(signedData.getBytes("UTF-8"));
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e){
			Log.e(TAG, "Purchase signature not verified: " + e);
			return false;
		}
	}

	private void logDebug(String msg){
		if (mDebugLog)
			Log.d(TAG, msg);
	}
}
