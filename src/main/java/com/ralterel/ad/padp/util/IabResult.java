package com.ralterel.ad.padp.util;

/**
 * The outcome of a billing operation: the store's response code (0 is success) or one of
 * IabHelper's own negative codes, with a message for the log.
 */
public class IabResult {
	private int mResponse;
	private String mMessage;

	public IabResult(int response, String message){
		mResponse = response;
		mMessage = message + " (response: " + response + ")";
	}

	public boolean isSuccess(){
		return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
	}

	public boolean isFailure(){
		return !isSuccess();
	}

	public String toString(){
		return "IabResult: " + mMessage;
	}
}
