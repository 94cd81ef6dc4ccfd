/*
 * Holds package-wide constants: numeric codes that pick which ad network serves interstitial,
 * icon, banner and lead-frame slots, per-network spot, media and key identifiers, the app's URL
 * scheme string, in-app purchase product IDs and the billing public key. Every field is a
 * package-private static final with a constant initializer, so the compiler inlines these values
 * into the classes that use them, and changing one means recompiling those classes.
 */
package com.ralterel.ad.padp;

public class Common {

    //インタースティシャル広告の種別
	static final int AD_INTER_TYPE = 2;
	static final int AD_INTER_AID = 0;
	static final int AD_INTER_IMOBILE = 1;
	static final int AD_INTER_ADGENE = 2;

	//インタースティシャル広告3各No.社対応スポットID
    static final String AD_ADGENE_INTER_ID1 = "YOUR_ADGENE_INTER_ID1";
    static final String AD_ADGENE_INTER_ID2 = "YOUR_ADGENE_INTER_ID2";
    static final String AD_ADGENE_INTER_ID3 = "YOUR_ADGENE_INTER_ID3";

    //アイコン広告の種別
	static final int AD_ICON_TYPE_ANDROID = 0;
	static final int AD_ICON_IMOBILE = 0;
	static final int AD_ICON_GAMEFEAT = 1;
	static final int AD_ICON_NEND = 2;

	//バナー広告の種別
	static final int	AD_BANNER_TYPE = 2;
	static final int	AD_BANNER_ADSTIR = 0;
	static final int	AD_BANNER_ADMOB = 1;
	static final int	AD_BANNER_ADGENE = 2;

	//NEND用
	static final int NEND_ICON_SPOT_ID1 = 0;//アイコン3個用
	static final int NEND_ICON_SPOT_ID2 = 0;//アイコン3横並び用
	static final int NEND_ICON_SPOT_ID3 = 0;//アイコン4横並び用
	static final String NEND_ICON_API_KEY1 = "";//アイコン3個用
	static final String NEND_ICON_API_KEY2 = "";//アイコン3横並び用
	static final String NEND_ICON_API_KEY3 = "";//アイコン4横並び用

	//IMOBILE用 A:リリース B:テスト用
	static final String IMOBILE_PUBLISHER_ID = "YOUR_IMOBILE_PUBLISHER_ID";
	static final String IMOBILE_MEDIA_ID = "YOUR_IMOBILE_MEDIA_ID";
	static final String IMOBILE_SPOT_ID = "";		//テスト用インスタースティシャルID
	static final String IMOBILE_SPOT_ID2 = "";
	/**
	 * The ImobileIcons classes read their own copies of these icon spot IDs, not these fields, so
	 * editing only these does not change what they request.
	 */
	static final String IMOBILE_ICON1_SPOT_ID_A = "YOUR_IMOBILE_ICON1_SPOT_ID";//アイコン3個用リリース用
    static final String IMOBILE_ICON1_SPOT_ID_B = "";//アイコン3個用テスト用
	static final String IMOBILE_ICON2_SPOT_ID = "YOUR_IMOBILE_ICON2_SPOT_ID";//アイコン3横並び用
	static final String IMOBILE_ICON3_SPOT_ID = "YOUR_IMOBILE_ICON3_SPOT_ID";//アイコン4横並び用

	//AdGene
	static final String AD_ADGENE_BANNER_ID = "YOUR_ADGENE_BANNER_ID";//バナー

	//リードフレーム
	static final String AMOAD_LEADFRAME_ID1_B = "";

	static final String	AMOAD_LEADFRAME_ID1_A = "YOUR_AMOAD_LEADFRAME_ID1";
	static final String	AMOAD_LEADFRAME_ID2 = "YOUR_AMOAD_LEADFRAME_ID2";	// アドモみんなの株価
	static final String	AMOAD_LEADFRAME_ID3 = "YOUR_AMOAD_LEADFRAME_ID3";	// アドモ転職する？お得
	static final String	AMOAD_LEADFRAME_ID4 = "YOUR_AMOAD_LEADFRAME_ID4";	// アドモみんなの通帳
	static final int	AD_LEAD_TYPE = 0;	// 0:アモーアド ,1:GAMEFEATS

    //ADSTIR
    static final String ADSTIR_MEDIA_ID = "";
    static final String AID_MEDIA_CODE = "";

	// CATサイト関連
	static final String CATS_URL = "com.ralterel.ad.padp.ksn://";
	static final int CATS_LTV01 = 181;
	static final int CATS_LTV02 = 183;

	// IAP商品
	static final String IAP_ITEM_ID01 = "com.ralterel.ad.padp.ksn.ks39cig";
	static final String IAP_ITEM_ID02 = "com.ralterel.ad.padp.ksn.kssa553";
	static final String IAP_ITEM_ID03 = "com.ralterel.ad.padp.ksn.ks2n8r6";
	static final String IAP_ITEM_ID04	= "com.ralterel.ad.padp.ksn.ks7hbey";
		
	static final String INAPPPURCHACE_PIBLIC_KEY = "YOUR_IN_APP_BILLING_PUBLIC_KEY";

}
