/*
 * Shows four i-mobile icons in one row. init makes this view full-width and horizontal, then
 * passes a container wide enough for four slots to ImobileSdkAd.showAd. resume and stop pass the
 * same spot ID to ImobileSdkAd.start and stop.
 */
package com.ralterel.ad.padp;

import android.widget.LinearLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class ImobileIcons3 extends LinearLayout{

	private Nerutaro _activity;
	private int _nHMargin;
	private int	_nVMargin;
	private int _nWH;

	//I-mobile spot_id
	static final String IMOBILE_ICON3_SPOT_ID = "YOUR_IMOBILE_ICON3_SPOT_ID";


	/**
	 * There is no horizontal margin parameter, so no right margin is ever applied.
	 */
	public ImobileIcons3(Nerutaro 	activity,int wh,  int VMargin){
		super(activity.getApplicationContext());
		_nWH = wh;
		_nVMargin = VMargin;
		_activity = activity;
		init();
	}

	protected void init(){
		LayoutParams param = new LinearLayout.LayoutParams(
														LayoutParams.FILL_PARENT,
														LayoutParams.WRAP_CONTENT);
		setLayoutParams(param);
		setOrientation(LinearLayout.HORIZONTAL);
		// Each slot is wh widened by 13% and truncated before the factor of 4: wh=50 gives
		// (int)56.5 = 56, then 224 px wide by 50 high.
		param = new LinearLayout.LayoutParams((int)(_nWH * 1.13)*4, _nWH);
		param.topMargin = _nVMargin;
		LinearLayout adview = new LinearLayout(_activity);
		adview.setLayoutParams(param);
        //スポットを登録する
        //獲得したスポットIdを調整画面にて入力後、apkを生成
		ImobileIconParams	imobileparams = new ImobileIconParams();
		imobileparams.setIconNumber(4);
        ImobileSdkAd.showAd(_activity, IMOBILE_ICON3_SPOT_ID,adview,imobileparams);
		addView(adview);
	}

	public void resume(){
		ImobileSdkAd.start(IMOBILE_ICON3_SPOT_ID);
	}

	public void stop(){
		ImobileSdkAd.stop(IMOBILE_ICON3_SPOT_ID);
	}

}
