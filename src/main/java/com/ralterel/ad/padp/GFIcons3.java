package com.ralterel.ad.padp;

import android.content.Context;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

/**
 * Four GameFeat icons in a row, like ImobileIcons3: takes no horizontal margin.
 * The icon ads run on the shared controller, so resume and stop act on every row it serves.
 */
public class GFIcons3 extends LinearLayout{

	private static final int ICON_NUMBER = 4;
	private GameFeatAppController _controller;
	private Context mContext;
	private int	_nVMargin;
	private int _nWH;

	public GFIcons3(GameFeatAppController controller, Context context, int wh, int VMargin){
		super(context);
		_nWH = wh;
		_nVMargin = VMargin;
		_controller = controller;
		mContext = context;
		init();
	}

	protected void init(){
		LayoutParams param = new LinearLayout.LayoutParams(
														LayoutParams.FILL_PARENT,
														LayoutParams.WRAP_CONTENT);
		setLayoutParams(param);
		setOrientation(LinearLayout.HORIZONTAL);
		// Four icons at 1.13 times wh each, truncated before multiplying, as in ImobileIcons3.
		param = new LinearLayout.LayoutParams((int)(_nWH * 1.13)*4, _nWH);
		param.topMargin = _nVMargin;
		LinearLayout adview = new LinearLayout(mContext);
		adview.setOrientation(LinearLayout.HORIZONTAL);
		adview.setLayoutParams(param);

		// Each icon gets an equal share of the box, with the spare width split around it.
		int gap = (param.width / ICON_NUMBER - _nWH) / 2;
		for (int i = 0; i < ICON_NUMBER; i++)
		{
			GameFeatIconView icon = new GameFeatIconView(mContext);
			LayoutParams iconParam = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
			iconParam.leftMargin = gap;
			iconParam.rightMargin = gap;
			adview.addView(icon, iconParam);
			_controller.addIconView(icon);
		}
		addView(adview);
	}

	public void resume(){
		_controller.startIconAd();
	}

	public void stop(){
		_controller.stopIconAd();
	}

}
