/*
 * Plain stand-in for Google Play's in-app billing service (the store), version 3 of its API,
 * which IabHelper talks to. Billing is supported and nothing is owned. The purchase screen it
 * answers with is an intent that nothing here handles, so a purchase ends only in the activity
 * result that the host delivers. Only a test's own call to addOwnedPurchase adds an owned
 * purchase. No network.
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingService {
	static final String TAG = "InAppBilling";
	static final int RESULT_OK = 0;
	static final int RESULT_BILLING_UNAVAILABLE = 3;
	static final int RESULT_ITEM_NOT_OWNED = 8;

	private static InAppBillingService sService;

	private Context mContext;
	private ArrayList<String> mOwnedSkus = new ArrayList<String>();
	private ArrayList<String> mOwnedData = new ArrayList<String>();
	private ArrayList<String> mOwnedSignatures = new ArrayList<String>();

	private InAppBillingService(Context context){
		mContext = context;
	}

	/** The store's service as the application that binds it sees it. */
	public static synchronized InAppBillingService connect(Context context){
		Context app = context.getApplicationContext();
		if (sService == null || sService.mContext != app)
			sService = new InAppBillingService(app);
		Log.d(TAG, "connect " + app.getPackageName());
		return sService;
	}

	public int isBillingSupported(int apiVersion, String packageName, String type){
		Log.d(TAG, "isBillingSupported " + apiVersion + " " + type);
		return apiVersion >= 3 && "inapp".equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
	}

	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload){
		Log.d(TAG, "getBuyIntent " + sku);
		Intent screen = new Intent("com.android.vending.billing.PURCHASE");
		screen.putExtra("packageName", packageName);
		screen.putExtra("sku", sku);
		screen.putExtra("type", type);
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", RESULT_OK);
		bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(mContext, 0, screen,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		return bundle;
	}

	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken){
		Log.d(TAG, "getPurchases " + mOwnedSkus);
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", RESULT_OK);
		bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(mOwnedSkus));
		bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(mOwnedData));
		bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>(mOwnedSignatures));
		return bundle;
	}

	public int consumePurchase(int apiVersion, String packageName, String purchaseToken){
		Log.d(TAG, "consumePurchase " + purchaseToken);
		for (int i = 0; i < mOwnedData.size(); i++){
			if (token(mOwnedData.get(i)).equals(purchaseToken)){
				mOwnedSkus.remove(i);
				mOwnedData.remove(i);
				mOwnedSignatures.remove(i);
				return RESULT_OK;
			}
		}
		return RESULT_ITEM_NOT_OWNED;
	}

	/** For tests only: the store records an owned purchase, its JSON data and signature. */
	public void addOwnedPurchase(String purchaseData, String signature) throws JSONException{
		mOwnedSkus.add(new JSONObject(purchaseData).getString("productId"));
		mOwnedData.add(purchaseData);
		mOwnedSignatures.add(signature);
	}

	private static String token(String purchaseData){
		try {
			return new JSONObject(purchaseData).optString("purchaseToken");
		} catch (JSONException e){
			return "";
		}
	}
}
