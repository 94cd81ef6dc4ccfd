package com.ralterel.ad.padp;

import android.content.Context;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

/**
 * One GameFeat icon in a wh by wh box with a top and a right margin, like ImobileIcons1_A.
 * The icon ads run on the shared controller, so resume and stop act on every row it serves.
 */
public class GFIcons1 extends LinearLayout{

	private GameFeatAppController _controller;
	private Context mContext;
	private int	_nVMargin;
	private int _nHMargin;
	private int _nWH;

	public GFIcons1(GameFeatAppController controller, Context context, int wh, int VMargin, int HMargin){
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
		param = new LinearLayout.LayoutParams(_nWH, _nWH);
		param.topMargin = _nVMargin;
		param.rightMargin = _nHMargin;
		LinearLayout adview = new LinearLayout(mContext);
		adview.setOrientation(LinearLayout.HORIZONTAL);
		adview.setLayoutParams(param);

		GameFeatIconView icon = new GameFeatIconView(mContext);
		adview.addView(icon, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		_controller.addIconView(icon);
		addView(adview);
	}

	public void resume(){
		_controller.startIconAd();
	}

	public void stop(){
		_controller.stopIconAd();
	}

}
