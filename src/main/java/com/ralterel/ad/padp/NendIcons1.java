package com.ralterel.ad.padp;

import android.content.Context;
import android.widget.LinearLayout;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;

/**
 * One nend icon in a wh by wh box with a top and a right margin, like ImobileIcons1_A.
 */
public class NendIcons1 extends LinearLayout{

	private NendAdIconLoader _loader;
	private Context mContext;
	private int	_nVMargin;
	private int _nHMargin;
	private int _nWH;

	public NendIcons1(Context context, int wh, int VMargin, int HMargin){
		super(context);
		_nWH = wh;
		_nVMargin = VMargin;
		_nHMargin = HMargin;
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

		_loader = new NendAdIconLoader(mContext, Common.NEND_ICON_SPOT_ID1, Common.NEND_ICON_API_KEY1);
		NendAdIconView icon = new NendAdIconView(mContext);
		adview.addView(icon, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		_loader.addIconView(icon);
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
