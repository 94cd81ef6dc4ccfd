/*
 * Shows one i-mobile icon ad. init makes this view a full-width horizontal row and adds an inner
 * wh-by-wh LinearLayout with top and right margins, which ImobileSdkAd.showAd fills with a single
 * icon. resume and stop start and stop delivery for the same spot ID that showAd registered, so
 * all three calls must use one constant.
 */
package com.ralterel.ad.padp;

import android.widget.LinearLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class ImobileIcons1_A extends LinearLayout{

	private Nerutaro _activity;
	private int	_nVMargin;
	private int _nHMargin;
	private int _nWH;

	//I-mobile spot_id
	static final String IMOBILE_ICON1_SPOT_ID = "YOUR_IMOBILE_ICON1_SPOT_ID";

	public ImobileIcons1_A(Nerutaro activity,int wh ,int VMargin, int HMargin){
		super(activity.getApplicationContext());
		_nWH = wh;
		_nVMargin = VMargin;
		_nHMargin = HMargin;
		_activity = activity;
		init();
	}


	protected void init(){

		LayoutParams param = new LinearLayout.LayoutParams(
														LayoutParams.FILL_PARENT,
														LayoutParams.WRAP_CONTENT);
		setLayoutParams(param);
		setOrientation(LinearLayout.HORIZONTAL);
		param = new LinearLayout.LayoutParams(_nWH, _nWH);
		param.topMargin = _nVMargin;
		param.rightMargin = _nHMargin;
		// The container gets the activity as its context, while the row itself was built with the
		// application context.
		LinearLayout adview = new LinearLayout(_activity);
		adview.setLayoutParams(param);

        //スポットを登録する
        //獲得したスポットIdを調整画面にて入力後、apkを生成
		ImobileIconParams	imobileparams = new ImobileIconParams();
		imobileparams.setIconNumber(1);
        ImobileSdkAd.showAd(_activity,IMOBILE_ICON1_SPOT_ID, adview, imobileparams);
		addView(adview);
	}

	public void resume(){
		ImobileSdkAd.start(IMOBILE_ICON1_SPOT_ID);
	}

	public void stop(){
		ImobileSdkAd.stop(IMOBILE_ICON1_SPOT_ID);
	}

}
