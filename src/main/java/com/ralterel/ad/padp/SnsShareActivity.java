package com.ralterel.ad.padp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;

/**
 * Hands the extras "shareMessage" and "shareImage" (an image file's path, may be empty) to one
 * network's installed app with ACTION_SEND, and finishes with RESULT_OK only when that app
 * reports that it posted. RESULT_CANCELED otherwise, also when the app is not installed.
 */
public class SnsShareActivity extends Activity{
	private static final int REQUEST_CODE_POST = 1;

	private String _strAppPackage;

	protected SnsShareActivity(String appPackage){
		_strAppPackage = appPackage;
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null)
			return;

		String message = getIntent().getStringExtra("shareMessage");
		String image = getIntent().getStringExtra("shareImage");

		Intent post = new Intent(Intent.ACTION_SEND);
		post.setPackage(_strAppPackage);
		post.putExtra(Intent.EXTRA_TEXT, message);
		if (image != null && image.length() > 0)
		{
			post.setType("image/*");
			post.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(image)));
		}
		else
		{
			post.setType("text/plain");
		}

		if (post.resolveActivity(getPackageManager()) == null)
		{
			Log.d("sns", _strAppPackage + " is not installed");
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		startActivityForResult(post, REQUEST_CODE_POST);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Log.d("sns", _strAppPackage + " result:" + resultCode);
		setResult(resultCode == RESULT_OK ? RESULT_OK : RESULT_CANCELED);
		finish();
	}
}
