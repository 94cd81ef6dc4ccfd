/*
 * Builds a full-width horizontal row holding one AdView icon of wh-by-wh pixels with top and right
 * margins, all set up from the constructor through init. The owning activity starts the ad with
 * resume and halts it with stop.
 */
package com.ralterel.ad.padp;

import android.content.Context;
import android.widget.LinearLayout;

import com.appvador.ad.AdView;

public class AVIcons2 extends LinearLayout{
	private Context mContext;

	//広告離型
	private AdView icon1;
	private Nerutaro	_activity;
	private int	_nHMargin;
	private int	_nVMargin;
	private int	_nWH;
	//AdVador Media_ID
	static final String APPVADOR_ID = "";

	public AVIcons2(Nerutaro	activity,int wh,int VMargin, int HMargin){
		super(activity.getApplicationContext());
		_nWH = wh;
		_nVMargin = VMargin;
		_nHMargin = HMargin;
		_activity = activity;
		init();
	}

	protected void init(){
		// Unlike AVIcons1, no ad listener is attached and the last AdView flag is true; what the
		// flags do is up to AdView.
		icon1 = new AdView(_activity,APPVADOR_ID, true, true);
		LayoutParams	params = new LinearLayout.LayoutParams(
														LayoutParams.FILL_PARENT,
														LayoutParams.WRAP_CONTENT);
	    setLayoutParams(params);
	    setOrientation(LinearLayout.HORIZONTAL);
	    params = new LinearLayout.LayoutParams(_nWH, _nWH);
	    params.topMargin = _nVMargin;
	    params.rightMargin = _nHMargin;
	    icon1.setLayoutParams(params);
	    addView(icon1);
	}
	
	/**
	 * The AdView exists once init has run, so this is safe only after construction finishes.
	 */
	public void resume(){
		icon1.adStart();
	}

	public void stop(){
		icon1.stop();
	}

}
