/*
 * Shows three i-mobile icons side by side. init makes this view a full-width horizontal row, adds
 * a container wide enough for three icon slots and wh high, and hands it to ImobileSdkAd.showAd.
 * resume and stop start and stop that same spot through ImobileSdkAd.
 */
package com.ralterel.ad.padp;

import android.widget.LinearLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class ImobileIcons2 extends LinearLayout{

    private Nerutaro _activity;
	private int	_nVMargin;
	private int _nHMargin;
	private int _nWH;

	//I-mobile spot_id
	static final String IMOBILE_ICON2_SPOT_ID = "YOUR_IMOBILE_ICON2_SPOT_ID";


	public ImobileIcons2(Nerutaro activity,int wh ,int VMargin, int HMargin){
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
		// Each slot is widened by 10% and truncated before being tripled: wh=50 gives (int)55.0 =
		// 55, then 165 px wide by 50 high. Only a top margin is set here.
		param = new LinearLayout.LayoutParams((int)(_nWH * 1.1)*3, _nWH);
		param.topMargin = _nVMargin;
		LinearLayout adview = new LinearLayout(_activity);
		adview.setLayoutParams(param);

		ImobileIconParams	imobileparams = new ImobileIconParams();
		// The 3 here matches the factor of 3 in the width above.
		imobileparams.setIconNumber(3);
	    // スポットを登録する
        // 獲得したスポットIdを調整画面にて入力後、apkを生成
		ImobileSdkAd.showAd(_activity, IMOBILE_ICON2_SPOT_ID,adview,imobileparams);
		addView(adview);
	}

	public void resume(){
		ImobileSdkAd.start(IMOBILE_ICON2_SPOT_ID);
	}

	public void stop(){
		ImobileSdkAd.stop(IMOBILE_ICON2_SPOT_ID);
	}

}
