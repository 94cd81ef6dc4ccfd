/*
 * Places a single i-mobile icon inside a wh-by-wh container with top and right margins, in a row
 * that fills the parent's width. init registers the container with ImobileSdkAd.showAd, and resume
 * and stop pass the same spot ID to ImobileSdkAd.start and stop.
 */
package com.ralterel.ad.padp;

import android.widget.LinearLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class ImobileIcons1_B extends LinearLayout{

	private Nerutaro _activity;
	private int	_nVMargin;
	private int _nHMargin;
	private int _nWH;

	//I-mobile spot_id
	static final String IMOBILE_ICON1_SPOT_ID = "";

	public ImobileIcons1_B(Nerutaro activity,int wh ,int VMargin, int HMargin){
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
		LinearLayout adview = new LinearLayout(_activity);
		adview.setLayoutParams(param);

        //スポットを登録する
        //獲得したスポットIdを調整画面にて入力後、apkを生成
		ImobileIconParams	imobileparams = new ImobileIconParams();
		// An icon count of 1 fits the square container sized above.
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
