package com.ralterel.ad.padp;

import android.content.Context;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

/**
 * Three GameFeat icons in a row, like ImobileIcons2: only a top margin is set on the box.
 * The icon ads run on the shared controller, so resume and stop act on every row it serves.
 */
public class GFIcons2 extends LinearLayout{

	private static final int ICON_NUMBER = 3;
	private GameFeatAppController _controller;
	private Context mContext;
	private int	_nVMargin;
	private int _nHMargin;
	private int _nWH;

	public GFIcons2(GameFeatAppController controller, Context context, int wh, int VMargin, int HMargin){
		super(context);
		_nWH = wh;
		_nVMargin = VMargin;
		_nHMargin = HMargin;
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
		// Three icons at 1.1 times wh each, truncated before tripling, as in ImobileIcons2.
		param = new LinearLayout.LayoutParams((int)(_nWH * 1.1)*3, _nWH);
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
