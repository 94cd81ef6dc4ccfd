package com.ralterel.ad.padp.faceBook;

import com.ralterel.ad.padp.SnsShareActivity;

/**
 * Posts the share message and image through the Facebook app.
 */
public class FaceBookActivity extends SnsShareActivity{
	public FaceBookActivity(){
		super("com.facebook.katana");
	}
}
