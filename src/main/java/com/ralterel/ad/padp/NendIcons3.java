package com.ralterel.ad.padp;

import android.content.Context;
import android.widget.LinearLayout;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;

/**
 * Four nend icons in a row, like ImobileIcons3: takes no horizontal margin.
 */
public class NendIcons3 extends LinearLayout{

	private static final int ICON_NUMBER = 4;
	private NendAdIconLoader _loader;
	private Context mContext;
	private int	_nVMargin;
	private int _nWH;

	public NendIcons3(Context context, int wh, int VMargin){
		super(context);
		_nWH = wh;
		_nVMargin = VMargin;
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

		_loader = new NendAdIconLoader(mContext, Common.NEND_ICON_SPOT_ID3, Common.NEND_ICON_API_KEY3);
		// Each icon gets an equal share of the box, with the spare width split around it.
		int gap = (param.width / ICON_NUMBER - _nWH) / 2;
		for (int i = 0; i < ICON_NUMBER; i++)
		{
			NendAdIconView icon = new NendAdIconView(mContext);
			LayoutParams iconParam = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
			iconParam.leftMargin = gap;
			iconParam.rightMargin = gap;
			adview.addView(icon, iconParam);
			_loader.addIconView(icon);
		}
		// Loaded once here; resume and stop only resume and pause the loader.
		_loader.loadAd();
		addView(adview);
	}

	public void resume(){
		_loader.resume();
	}

	public void stop(){
		_loader.pause();
	}

}
