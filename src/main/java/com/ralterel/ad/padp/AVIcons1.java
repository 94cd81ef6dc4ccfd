/*
 * Wraps one AdView icon in a horizontal LinearLayout that spans the parent's width, with the icon
 * as a wh-by-wh square offset by a top and a right margin. The constructor builds the layout
 * through init, and the Nerutaro activity then calls resume to start the ad and stop to halt it.
 */
package com.ralterel.ad.padp;

import android.content.Context;
import android.widget.LinearLayout;

import com.appvador.ad.AdView;

public class AVIcons1 extends LinearLayout{
	private Context mContext;

	//広告離型
	private AdView icon1;
	private Nerutaro _activity;
	private int	_nVMargin;
	private int	_nHMargin;
	private int	_nWH;
	//AdVador Media_ID
	static final String APPVADOR_ID = "";

	public AVIcons1(Nerutaro activity,int wh ,int VMargin, int HMargin){
		super(activity.getApplicationContext());
		_nWH = wh;
		_nVMargin = VMargin;
		_nHMargin = HMargin;
		_activity = activity;
		init();
	}

	protected void init(){
		// The activity itself is passed as both the AdView's context and its ad listener, so
		// Nerutaro has to be a type that setAdListener accepts.
		icon1 = new AdView(_activity,APPVADOR_ID, true, false);
		icon1.setAdListener(_activity);

		LayoutParams	params = new LinearLayout.LayoutParams(
														LayoutParams.FILL_PARENT,
														LayoutParams.WRAP_CONTENT);
	    setLayoutParams(params);
	    setOrientation(LinearLayout.HORIZONTAL);
	    // The row's params are replaced for the child: wh=100, VMargin=10, HMargin=5 give a
	    // 100x100 icon placed 10 down with 5 spare on its right.
	    params = new LinearLayout.LayoutParams(_nWH, _nWH);
	    params.topMargin= _nVMargin;
	    params.rightMargin = _nHMargin;
	    icon1.setLayoutParams(params);
	    addView(icon1);
	}

	public void resume(){
		icon1.adStart();
	}

	public void stop(){
		icon1.stop();
	}

}
