package com.ralterel.ad.padp.twitter;

import com.ralterel.ad.padp.SnsShareActivity;

/**
 * Posts the share message and image through the Twitter app.
 */
public class TwitterActivity extends SnsShareActivity{
	public TwitterActivity(){
		super("com.twitter.android");
	}
}
