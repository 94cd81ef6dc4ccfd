package com.ralterel.ad.padp.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store signed it: the JSON purchase data and its signature.
 */
public class Purchase {
	private String mSku;
	private String mToken;
	String mOriginalJson;
	String mSignature;

	public Purchase(String jsonPurchaseInfo, String signature) throws JSONException{
		JSONObject o = new JSONObject(jsonPurchaseInfo);
		mSku = o.optString("productId");
		mToken = o.optString("purchaseToken");
		mOriginalJson = jsonPurchaseInfo;
		mSignature = signature;
	}

	public String getSku(){
		return mSku;
	}

	public String getToken(){
		return mToken;
	}
}
