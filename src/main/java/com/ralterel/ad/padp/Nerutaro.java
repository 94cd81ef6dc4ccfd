package com.ralterel.ad.padp;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;

import com.ad_stir.webview.AdstirMraidView;
import com.amoad.amoadsdk.AMoAdSdk;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.appvador.ad.AdListener;
import com.appvador.ad.AdResult;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ralterel.ad.padp.faceBook.FaceBookActivity;
import com.ralterel.ad.padp.twitter.TwitterActivity;
import com.ralterel.ad.padp.util.IabHelper;
import com.ralterel.ad.padp.util.IabResult;
import com.ralterel.ad.padp.util.Inventory;
import com.ralterel.ad.padp.util.Purchase;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import com.socdm.d.adgeneration.interstitial.ADGInterstitialListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatWallButtonView;
import jp.co.cats.android.CatsAdManager;
import jp.co.cats.android.CatsLtvManager;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.live_aid.aid.AdController;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * HONEYCOMB is the API level that added View.setScaleX, setScaleY, setPivotX and setPivotY, which
 * the GameFeat lead buttons below call; the annotation tells lint those calls are meant for that
 * level and above.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Nerutaro extends Cocos2dxActivity implements AdListener{
	
	static {
        // Runs once when the class is loaded, so the native game code and the two native callbacks
        // declared below are bound before onCreate or any entry point runs.
        System.loadLibrary("cocos2dcpp");
    }
	
	// アプリバイ登録ID
	static final String APPVADOR_ID= "";
	
	// AID登録ID
	private static final String AID_MEDIA_CODE= "";
	
	// AdMob/AMoAd登録ID
	static final String ADMOB_UNIT_ID= "";
	/**
	 * Frame ids handed to AMoAdSdk.showTrigger by the matching initAppliPromotionLeadButton
	 * method; frame 1 B is built at start only in two-character mode, otherwise on the first
	 * showAppliPromotionLeadButton01_B call.
	 */
	static final String AMOAD_LEADFRAME_ID1_A= "YOUR_AMOAD_LEADFRAME_ID1_A";
	static final String AMOAD_LEADFRAME_ID1_B= "";
	static final String AMOAD_LEADFRAME_ID2= "YOUR_AMOAD_LEADFRAME_ID2";
	static final String AMOAD_LEADFRAME_ID3= "YOUR_AMOAD_LEADFRAME_ID3";
	static final String AMOAD_LEADFRAME_ID4= "YOUR_AMOAD_LEADFRAME_ID4";
	
	// IMoile登録ID
	static final String IMOBILE_PUBLISHER_ID= "YOUR_IMOBILE_PUBLISHER_ID";
	/**
	 * Together with the publisher id above, this media id is passed to every registerSpotInline
	 * and registerSpotFullScreen call, paired with one spot id each time.
	 */
	static final String IMOBILE_MEDIA_ID= "YOUR_IMOBILE_MEDIA_ID";
	/**
	 * Full-screen spots registered and started in initIMobile and displayed by showIMobile and
	 * showIMobile02 respectively.
	 */
	static final String IMOBILE_SPOT_ID= "";
	static final String IMOBILE_SPOT_ID2= "";
	/**
	 * Inline icon spots registered and started in initIMobileIcon; the ICON1 B spot is registered
	 * there only when _bGameType_TwoChara is true.
	 */
	static final String IMOBILE_ICON1_SPOT_ID_A= "YOUR_IMOBILE_ICON1_SPOT_ID";
	static final String IMOBILE_ICON1_SPOT_ID_B= "";
	static final String IMOBILE_ICON2_SPOT_ID= "YOUR_IMOBILE_ICON2_SPOT_ID";
	static final String IMOBILE_ICON3_SPOT_ID= "YOUR_IMOBILE_ICON3_SPOT_ID";
	
	// GameFeat登録文字列ID
	static final String AD_GAMEFEAT_LAED_BTN_CODE01= "home";
	/**
	 * With the code above, these are passed in order 01 to 04 to drawGFButton, one for each of the
	 * four GameFeat lead-wall buttons.
	 */
	static final String AD_GAMEFEAT_LAED_BTN_CODE02= "out";
	static final String AD_GAMEFEAT_LAED_BTN_CODE03= "more";
	static final String AD_GAMEFEAT_LAED_BTN_CODE04= "recommend";
	
	// CATS計測登録ID
	static final String CATS_URL = "com.ralterel.ad.padp.ksn://";
	/**
	 * Both LTV ids are sent, 181 first and then 183, by every sendCATSLtv call.
	 */
	static final int CATS_LTV01 = 181;
	static final int CATS_LTV02 = 183;
	
	// In-appPurchase登録
	static final String IAP_ITEM_ID01 = "com.ralterel.ad.padp.ksn.ks39cig";
	/**
	 * With the id above, these four SKUs are the only items requestPurchasing can choose and the
	 * only ones the setup inventory listener checks and consumes.
	 */
	static final String IAP_ITEM_ID02 = "com.ralterel.ad.padp.ksn.kssa553";
	static final String IAP_ITEM_ID03 = "com.ralterel.ad.padp.ksn.ks2n8r6";
	static final String IAP_ITEM_ID04 = "com.ralterel.ad.padp.ksn.ks7hbey";
	/**
	 * Base64 public key handed to the IabHelper constructor in onCreate.
	 */
	static final String INAPPPURCHACE_PIBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	/**
	 * Request code given to launchPurchaseFlow; the purchase screen's result returns through
	 * onActivityResult, where any code other than the two share codes is offered to
	 * IabHelper.handleActivityResult.
	 */
	static final int RC_REQUEST = 10000;
	
	// Facebook/Twitter登録
	static final int REQUEST_CODE_TWITTER= 101;
	/**
	 * Request codes for the share screens started with a callback; onActivityResult turns their
	 * result into snsCallback(0) for RESULT_OK and snsCallback(-1) for any other result code.
	 */
	static final int REQUEST_CODE_FACEBOOK= 102;
	
	/**
	 * Set to the running instance in onCreate; every static entry point dereferences it, so none
	 * of them may run before the first launch's onCreate has assigned it.
	 */
	private static Nerutaro                   me                  = null;
	private static Handler                    _mHandler           = new Handler();
	/**
	 * SKU of the purchase last requested by requestPurchasing; the purchase listener consumes a
	 * bought item only when its SKU equals this value.
	 */
	private static String                     _IAP_ProductID      = null;
	private static final int                  ADSTIR_FRAME_ID     = 1;
	private static final String               ADSTIR_MEDIA_ID     = "";
	
	////////////// In-appPurchase //////////////
	IabHelper _iapmHelper;
	
	
	////////////// AdGeneration //////////////
	private static ADG _adgBanner;
	/**
	 * Three interstitials, each preloaded in initAdGeneration and shown by showAdGenerationInter,
	 * Inter2 and Inter3; only the third has a listener, which tracks whether it loaded and ends
	 * the activity when it is closed.
	 */
	private static ADGInterstitial _adgInter1;
	private static ADGInterstitial _adgInter2;
	private static ADGInterstitial _adgInter3;
	
	////////////// AdStir //////////////
	static AdstirMraidView _adstirView;
	
	////////////// Admob //////////////
	private static AdView _admobView;
	
	////////////// AID //////////////
	private static AdController _mAidAdController;
	
	////////////// GameFeat //////////////
	private static GameFeatAppController _gfAppController1;
	/**
	 * Separate controller for the lead-wall buttons: constructed in onCreate, activated on every
	 * onStart, and used by drawGFButton for all four buttons and by button 4's click handler.
	 */
	private static GameFeatAppController _gfAppControllerLeadWall1;
	private static GameFeatWallButtonView _gfButton1;
	private static GameFeatWallButtonView _gfButton2;
	private static GameFeatWallButtonView _gfButton3;
	private static GameFeatWallButtonView _gfButton4;
	
	/**
	 * Icon views are built lazily on the UI thread; null means the set has not been built, and
	 * each show method uses that to decide between showing the view and building it. The GameFeat
	 * sets are static, the others are instance fields reached through me.
	 */
	private static GFIcons1 gfIcons1= null;
	private static GFIcons2 gfIcons2= null;
	private static GFIcons3 gfIcons3= null;
	ImobileIcons1_A imIcons1_A= null;
	ImobileIcons1_B imIcons1_B= null;
	ImobileIcons2 imIcons2= null;
	ImobileIcons3 imIcons3= null;
	NendIcons1 nendIcons1= null;
	NendIcons2 nendIcons2= null;
	NendIcons3 nendIcons3= null;
	AVIcons1 avIcons1= null;
	
	/**
	 * Full-screen LinearLayouts added over the GL view; each holds one icon view, and the
	 * container's gravity decides where on screen that icon sits.
	 */
	private static LinearLayout _lineaGFAdView1;
	private static LinearLayout _lineaGFAdView2;
	private static LinearLayout _lineaGFAdView3;
	
	private static LinearLayout _lineaAVIConAdView1;
	
	private static LinearLayout _lineaAMoAdFrame1_A;
	private static LinearLayout _lineaAMoAdFrame1_B;
	private static LinearLayout _lineaAMoAdFrame2;
	private static LinearLayout _lineaAMoAdFrame3;
	private static LinearLayout _lineaAMoAdFrame4;
	/**
	 * Containers for the banner networks; each fills the screen and uses bottom-centre gravity to
	 * pin its banner view.
	 */
	private static LinearLayout _lineaADBView;
	private static LinearLayout _lineaADSTIR_AdView1;
	private static LinearLayout _lineaADMOB_AdView1;
	
	private static LinearLayout _lineaIMIConAdView1_A;
	private static LinearLayout _lineaIMIConAdView1_B;
	private static LinearLayout _lineaIMIConAdView2;
	private static LinearLayout _lineaIMIConAdView3;
	
	private static LinearLayout _linearNendAdView1;
	private static LinearLayout _linearNendAdView2;
	private static LinearLayout _linearNendAdView3;
	
	/**
	 * WebViews hosting the AMoAd lead frames; each stays null until its init method runs, which
	 * the show methods use to decide whether to build it.
	 */
	private static WebView _WebViewFrame1_A= null;
	private static WebView _WebViewFrame1_B= null;
	private static WebView _WebViewFrame2= null;
	private static WebView _WebViewFrame3= null;
	private static WebView _WebViewFrame4= null;
	
	/**
	 * Single WebView reused by showWebView: created on the first call, hidden by closeWebWiew and
	 * reloaded by later calls.
	 */
	private static WebView _WebView= null;
	/**
	 * 1 selects the 1136 reference height in showWebView; any other value selects 960.
	 */
	private static int _nWebType;
	private static String _strUrl;
	
	/**
	 * Set to 1 by showIconAppVador1 and to 2 by showIconAppVador2; failedToReceiveAd reads it to
	 * choose which IMobile icon set replaces the failed AppVador icons.
	 */
	private static int _nAVIconNum= 0;
	
	/**
	 * Two-character mode switch; when true, initIMobileIcon also registers the ICON1 B spot and
	 * builds its container, and initAMoAdButton also builds frame 1 B.
	 */
	private Boolean _bGameType_TwoChara = false;		//ゲーム種別フラグ
	
	/** Whether _adgInter3 has an exit interstitial to show on back. */
	private boolean _bAdgInter3Received = false;
	
	/**
	 * Runs once the inventory query started from setup returns; it consumes each of the four SKUs
	 * that is currently owned, so that item can be bought again, with each consume reporting to
	 * mConsumeFinishedListener. A failed query changes nothing.
	 */
	private IabHelper.QueryInventoryFinishedListener mGotInventoryListener= new IabHelper.QueryInventoryFinishedListener()
	{
		public void onQueryInventoryFinished(IabResult result, Inventory inventory)
		{
			Log.d("inAppPurchase", "onQueryInventoryFinished...............................");
			
			// onDestroy disposes the helper and sets this field to null, so a callback that
			// arrives afterwards stops here instead of using a disposed helper.
			if (_iapmHelper == null)
				return;
			// 所有状態のアイテムを消費する
			if (result.isFailure())
			{
				return;
			}
			else
			{
				// bFlag only decides whether the nothing-owned line is logged; consumption of each
				// SKU is independent of the others.
				boolean bFlag = false;
				if (inventory.hasPurchase(IAP_ITEM_ID01))
				{
					Log.v("inAppPurchase", "[アイテムが所有状態になっている アイテム01]");
					_iapmHelper.consumeAsync(inventory.getPurchase(IAP_ITEM_ID01),mConsumeFinishedListener);
					
					bFlag = true;
				}
				if (inventory.hasPurchase(IAP_ITEM_ID02))
				{
					Log.v("inAppPurchase", "[アイテムが所有状態になっている アイテム02]");
					_iapmHelper.consumeAsync(inventory.getPurchase(IAP_ITEM_ID02),mConsumeFinishedListener);
					
					bFlag = true;
				}
				if (inventory.hasPurchase(IAP_ITEM_ID03))
				{
					Log.v("inAppPurchase", "[アイテムが所有状態になっている アイテム03]");
					_iapmHelper.consumeAsync(inventory.getPurchase(IAP_ITEM_ID03),mConsumeFinishedListener);
					
					bFlag = true;
				}
				if (inventory.hasPurchase(IAP_ITEM_ID04))
				{
					Log.v("inAppPurchase", "[アイテムが所有状態になっている アイテム04]");
					_iapmHelper.consumeAsync(inventory.getPurchase(IAP_ITEM_ID04),mConsumeFinishedListener);
					
					bFlag = true;
				}
				
				if (bFlag == false)
					Log.v("inAppPurchase", "[所有状態のアイテムはありません]");
			}
		}
	};
	
	// アプリ内アイテム購入処理結果
	private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener()
	{
		// Reports -1 to native code on any failure and 0 on success. On success the bought item is
		// consumed only when its SKU equals _IAP_ProductID, but 0 is reported in either case and
		// is posted without waiting for the consume result.
		public void onIabPurchaseFinished(IabResult result, Purchase purchase)
		{
			if (_iapmHelper == null)
				return;
			
			Log.v("inAppPurchase", "購入処理失敗:" + result.isFailure());
			// Results are posted with runOnGLThread so native code receives them on the game's GL
			// thread rather than on the thread running this billing callback.
			if (result.isFailure())
				me.runOnGLThread(new Runnable()
				{
					public void run()
					{
						inAppPurchaseCallback(-1);
					}
				});
			else
			{
				// Consuming at once makes the item purchasable again; a purchase of any other SKU
				// stays owned until the next setup's inventory query consumes it.
				if (purchase.getSku().equals(_IAP_ProductID))
				{
					Log.v("inAppPurchase", "購入処理成功................................");
					
					_iapmHelper.consumeAsync(purchase,mConsumeFinishedListener);
				}
				
				me.runOnGLThread(new Runnable()
				{
					public void run()
					{
						inAppPurchaseCallback(0);
					}
				});
			}
		}
	};
	
	// アイテム消費完了
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener()
	{
		// Only logs the outcome; the game has already been told about the purchase in
		// onIabPurchaseFinished, and nothing is retried when consumption fails.
		public void onConsumeFinished(Purchase purchase, IabResult result)
		{
			Log.v("inAppPurchase", "OnConsumeFinishedListener...............................");
			
			if (_iapmHelper == null)
				return;
			// 消費結果
			if (result.isSuccess())
			{
				Log.v("inAppPurchase", "[アイテムの消費に成功]");
			}
			else
			{
				Log.v("inAppPurchase", "[アイテムの消費に失敗]");
			}
		}
	};
	
	/**
	 * Builds the views for the chosen ad networks, sends the CATS conversion and starts billing
	 * setup. Every init call runs after me is assigned, because the init methods use me as their
	 * context and as the activity that owns the overlays.
	 */
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// A launch that only brought an existing task to the front finishes at once and skips
		// every init call below. No ad SDK, billing helper or CATS conversion is set up for such
		// an instance, and me stays the running game.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)
		{
			finish();
		}
		else
		{
			// Assigned before any init call, since initGameFeat, initIMobileIcon and the other
			// builders create their views with me and add them to me's content.
			me= this;
			
			// Hardware volume keys then adjust the music stream while this activity is in front,
			// instead of the ringer.
			this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			
			// Initialize ad platforms.
			
			int icontype = Common.AD_ICON_IMOBILE;		// 0:IMobile  1:GameFeat  2:Nend
			// icontype selects the icon network: GameFeat builds its icon views and controller,
			// IMobile registers its inline spots and also builds the AppVador container, and Nend
			// builds empty containers. onStart, onStop and onResume repeat the same local switch
			// and must keep the same value, because they use _gfAppController1, which only
			// initGameFeat creates.
			if (icontype == Common.AD_ICON_GAMEFEAT)
			{
				// GameFeat.
				initGameFeat();
			}
			else if (icontype == Common.AD_ICON_IMOBILE)
			{
				// IMobile.
				initIMobileIcon();
				initAppVadorIcon();
			}
			else if (icontype == Common.AD_ICON_NEND)
			{
				initNendIcon();
			}
			// The lead-wall controller is created whatever icon network is chosen, because onStart
			// activates it unconditionally.
			initGameFeatLaedWall1();
			
			// The banner switch builds exactly one banner container; initAdGeneration also creates
			// and preloads the three AdGeneration interstitials and the AdStir view object.
			int bannertype = Common.AD_BANNER_ADGENE;		// 0:AdStir  1:AdMob  2:Adgeneration
			if (bannertype == Common.AD_BANNER_ADSTIR)
			{
				// AdStir.
				initAdstir();
			}
			else if (bannertype == Common.AD_BANNER_ADMOB)
			{
				// AdMob.
				initAdmob();
			}
			else if (bannertype == Common.AD_BANNER_ADGENE)
			{
				// AdGeneration.
				initAdGeneration();
			}
			
			// Only AID and IMobile have init calls in this switch; onResume, onPause and onDestroy
			// test the same kind of local before touching those SDKs, so their values must agree.
			int intertype = Common.AD_INTER_ADGENE;		// 0:AID  1:IMobile  2:AdGeneration
			if (intertype == Common.AD_INTER_AID)
			{
				// AID.
				initAid();
			}
			else if (intertype == Common.AD_INTER_IMOBILE)
			{
				// IMobile.
				initIMobile();
			}

			// CATS.
			initCATS();
			
			// In-AppPurchase
			String base64EncodedPublicKey = INAPPPURCHACE_PIBLIC_KEY;
			// 初期化
			_iapmHelper = new IabHelper(this,base64EncodedPublicKey);
			// Google Play とのハンドシェイクが完了したら呼び出されるリスナーを登録します。
			_iapmHelper.enableDebugLogging(false);
			// Setup is asynchronous: the inventory query, and with it the consumption of owned
			// items, starts only after setup reports success, and nothing further happens when it
			// fails.
			_iapmHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
			{
				// セットアップ完了
				public void onIabSetupFinished(IabResult result)
				{
					// Guards against setup finishing after onDestroy has disposed the helper and
					// set the field to null.
					if (_iapmHelper == null)
						return;
					if (!result.isFailure())
					{
						// Google Play に購入状態を問い合わせます。
						_iapmHelper.queryInventoryAsync(mGotInventoryListener);
					}
				}
			});
			
			// キーボード自動出力対処
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			
			Nerutaro.me.createFBAsyncTaskObject();
		}
	}
	
	public Cocos2dxGLSurfaceView onCreateView()
	{
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		
		// Requests RGB 5-6-5 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer, in the red, green, blue, alpha, depth, stencil order of setEGLConfigChooser.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	// For GameFeat.
	
	public void onStart()
	{
		super.onStart();
		// Activates the lead-wall controller on every start; it relies on the controller created
		// by initGameFeatLaedWall1 in onCreate, which always runs before onStart.
		initGameFeatLaedWall2();
		
		int icontype = Common.AD_ICON_IMOBILE;		// 0:IMobile  1:GameFeat  2:Nend
		if (icontype == Common.AD_ICON_GAMEFEAT)
		{
			initGameFeat2();
		}
	}
	
	public void onStop()
	{
		super.onStop();
		
		int icontype = Common.AD_ICON_IMOBILE;		// 0:IMobile  1:GameFeat  2:Nend
		if (icontype == Common.AD_ICON_GAMEFEAT)
		{
			// Pairs with startIconAd in onResume, so GameFeat icons stop whenever the activity is
			// no longer visible and restart when it resumes.
			_gfAppController1.stopIconAd();
		}
		
	}
	
	public void onResume()
	{
		super.onResume();
		
		int intertype = Common.AD_INTER_ADGENE;		// 0:AID  1:IMobile  2:AdGeneration
		if (intertype == Common.AD_INTER_AID)
		{
			// AID preloading runs only while the activity is resumed; onPause stops it again.
			_mAidAdController.startPreloading();
		}
		
		// The AdMob view is null unless the AdMob banner branch ran in onCreate, hence the null
		// check here, in onPause and in onDestroy.
		if (_admobView != null)
		{
			_admobView.resume();
		}
		
		int icontype = Common.AD_ICON_IMOBILE;		// 0:IMobile  1:GameFeat  2:Nend
		if (icontype == Common.AD_ICON_GAMEFEAT)
		{
			_gfAppController1.startIconAd();
		}
	}

	public void onPause()
	{
		// Preloading is stopped before super.onPause, the reverse of onResume's order, while the
		// AdMob view is paused afterwards.
		int intertype = Common.AD_INTER_ADGENE;		// 0:AID  1:IMobile
		if (intertype == Common.AD_INTER_AID)
		{
			_mAidAdController.stopPreloading();
		}
		
		super.onPause();
		
		if (_admobView != null)
		{
			_admobView.pause();
		}
	}
	
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls on this activity return it rather
		// than the intent that first created the activity.
		setIntent(intent);
	}
	
	protected void onDestroy()
	{
		super.onDestroy();
		
		// An instance that is not me (a launch brought to the front) leaves the running game's
		// SDKs and process alone.
		if (me != this)
			return;

		int intertype = Common.AD_INTER_ADGENE;		// 0:AID  1:IMobile
		if (intertype == Common.AD_INTER_IMOBILE)
		{
			// Only the IMobile interstitial choice registered full-screen spots, so only that
			// choice calls the IMobile teardown.
			ImobileSdkAd.activityDestory();
		}
		
		if (_iapmHelper != null)
		{
			// dispose ends the helper's billing connection; setting the field to null makes every
			// pending billing listener return early.
			_iapmHelper.dispose();
			_iapmHelper = null;
		}
		
		if (_admobView != null)
		{
			_admobView.destroy();
		}
		
		// Killing the process ends the native game as well and discards every static field, so the
		// next launch starts with me, the views and the SDK objects all unset.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        Log.d("Main", "ON_KEY_DOWN...............................");
    	
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back is consumed here; the activity ends when _adgInter3 is closed and its listener
            // calls finish, or at once while no exit interstitial has been received.
            if (_bAdgInter3Received)
                showAdGenerationInter3();
            else
                finish();
        	return true;
        }
        // Keys other than Back go to the Cocos2d-x base class unchanged.
        return super.onKeyUp(keyCode, event);
    }
	
	/**
	 * Share results are reported to native code directly from this callback; every other request
	 * code is offered to the billing helper first and reaches super only when the helper does not
	 * claim it.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		Log.d("Main", "ON_ACTIVITY_RESULT...............................");
		Log.d("Main", "onActivityResult[" + requestCode + "][" + resultCode + "]");
		
		if(requestCode == REQUEST_CODE_TWITTER || requestCode == REQUEST_CODE_FACEBOOK)
		{	//TwitterActivity/FaceBookActivity
			Log.d("Main", "onActivityResult：" + resultCode);
			
			if(resultCode == Activity.RESULT_OK)
			{	//投稿成功
				Nerutaro.snsCallback(0);
			}
			else
			{	//投稿失敗
				Nerutaro.snsCallback(-1);
			}
		}
		else if (_iapmHelper != null) 
		{
			//SNS以外＝アイテム購入判定
	        if(!_iapmHelper.handleActivityResult(requestCode,resultCode, data))
	        { 
	            super.onActivityResult(requestCode, resultCode, data); 
	        }            
		}
	}
	
	// インアップ処理
	public static void requestPurchasing(int nItemType)
	{
		Log.d("inAppPurchase", "requestPurchasing...............................");
		Log.d("inAppPurchase", "ItemType=" + nItemType);
		
		// Values 1, 2 and 3 select items 01 to 03; every other value, including 0, 5 and
		// negatives, selects item 04. The choice is stored in _IAP_ProductID so the purchase
		// listener can match the bought SKU against it.
		if (nItemType == 1)
			_IAP_ProductID = IAP_ITEM_ID01;
		else if (nItemType == 2)
			_IAP_ProductID = IAP_ITEM_ID02;
		else if (nItemType == 3)
			_IAP_ProductID = IAP_ITEM_ID03;
		else
			_IAP_ProductID = IAP_ITEM_ID04;
		
		// Goes through me because the billing helper and its purchase listener are instance
		// fields, while this entry point is static.
		me.requestBilling(_IAP_ProductID);
	}
	
	protected void requestBilling(String productID)
	{
		Log.d("inAppPurchase", "requestBilling...............................");
		
		// Starts the purchase screen; its result reaches onActivityResult with RC_REQUEST, then
		// handleActivityResult passes it to mPurchaseFinishedListener.
		_iapmHelper.launchPurchaseFlow(this,productID,RC_REQUEST,mPurchaseFinishedListener);
	}


	/**
	 * Opens the trimmed path with an ACTION_VIEW intent, so whichever installed app handles that
	 * URI's scheme receives it; leading or trailing spaces from the caller never reach Uri.parse.
	 */
	public static void launchUrl(String path)
	{
		//ブラウザオープン
		String url = path.trim();
		Uri uri  = Uri.parse(url);
		Intent i = new Intent(Intent.ACTION_VIEW, uri); 
		me.startActivity(i);
	}

	public static void launchUrlEncording(String path, String text)
	{
		Log.d("Main", "launchUrlEncording...............................");
		
		try {
			//テキストをURLエンコードして付加
			text = URLEncoder.encode(text, "UTF-8");
			path += text;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Uri uri  = Uri.parse(path);
		Intent i = new Intent(Intent.ACTION_VIEW, uri); 
		me.startActivity(i);
	}
	
	//シェアするメッセージ,画像
	public static void launchTwitter(String tweet,String image,boolean bCallBack)
	{
		Log.d("sns","launchTwitter:" + image);

		// Both share screens receive the message and image path under the same two extra keys;
		// with bCallBack true the result returns to onActivityResult under REQUEST_CODE_TWITTER
		// and is passed on to snsCallback, otherwise no result is reported.
		Intent twitterIntent = new Intent(me,TwitterActivity.class);  
		 
		twitterIntent.putExtra("shareMessage",tweet);  		   
		twitterIntent.putExtra("shareImage",image);

		if(bCallBack == true)
		{	//結果を取得して遷移元ActivityにCallbackする
			me.startActivityForResult(twitterIntent,REQUEST_CODE_TWITTER); 
		}
		else
		{
			me.startActivity(twitterIntent);
		}
	}
	
	public static void launchFacebook(String fb,String image,boolean bCallBack)
	{
		Log.d("sns","launchFacebook");
		// Same extras and callback rule as launchTwitter, with REQUEST_CODE_FACEBOOK as the
		// request code.
		Intent faceBookIntent = new Intent(me,FaceBookActivity.class);
		faceBookIntent.putExtra("shareMessage", fb);
		faceBookIntent.putExtra("shareImage", image);
		
		if(bCallBack == true)
		{	//結果を取得して遷移元ActivityにCallbackする
			me.startActivityForResult(faceBookIntent,REQUEST_CODE_FACEBOOK);
		}
		else
		{
			me.startActivity(faceBookIntent);
		}
	}
	
	protected void createFBAsyncTaskObject(){
		new AsyncTask<Void,Void,Void>(){
			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}};
	}
	
	
	/**
	 * Implemented in the native library loaded by the static block; the Java callers pass 0 for
	 * success and -1 for failure to both.
	 */
	private static native void inAppPurchaseCallback(final int result);
	private static native void snsCallback(final int result);

	// ゲームフィード(アイコン)リスト

	private void initGameFeat()
	{
		Log.d("gamefeat", "INIT_GAMEFEAT_ICONS...............................");
		
		// Three full-screen containers are stacked over the GL view; icon set 1 sits top centre,
		// set 2 top right and set 3 in the middle, each placed by the gravity of its own
		// container.
		_lineaGFAdView1 = new LinearLayout(me);
		me.addContentView(_lineaGFAdView1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		_lineaGFAdView2 = new LinearLayout(me);
		me.addContentView(_lineaGFAdView2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		_lineaGFAdView3 = new LinearLayout(me);
		me.addContentView(_lineaGFAdView3, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
		_gfAppController1 = new GameFeatAppController();
		
		_gfAppController1.init(me);
		_gfAppController1.setRefreshInterval(30);
		
		float density = 0.0f;
		int IconSize = 0;
		int VMargin = 0;
		int HMargin = 0;
		
		density = me.getResources().getDisplayMetrics().density;
		// Sizes are dp converted to px with rounding: at density 1.5 the icon is (int)120.5 = 120
		// px, the vertical margin (int)18.5 = 18 px and the horizontal margin (int)75.5 = 75 px.
		IconSize = (int)(80.0f * density + 0.5f);
		VMargin = (int)(12.0f * density + 0.5f);
		HMargin = (int)(50.0f * density + 0.5f);
		gfIcons1 = new GFIcons1(_gfAppController1, me.getApplicationContext(), IconSize, VMargin, HMargin);
		gfIcons1.setGravity(Gravity.CENTER_HORIZONTAL);
		_lineaGFAdView1.setGravity(Gravity.TOP);
		_lineaGFAdView1.addView(gfIcons1);
        // Built hidden but already resumed, so the first showIconGameFeat1 only has to make the
        // set visible and resume it again.
        gfIcons1.setVisibility(View.INVISIBLE);
        gfIcons1.resume();

		
        density = me.getResources().getDisplayMetrics().density;
		IconSize = (int)(80.0f * density + 0.5f);
		VMargin = (int)(12.0f * density + 0.5f);
		HMargin = (int)(50.0f * density + 0.5f);
		gfIcons2 = new GFIcons2(_gfAppController1,me.getApplicationContext(), IconSize, VMargin, HMargin);
		gfIcons2.setGravity(Gravity.RIGHT);
		_lineaGFAdView2.setGravity(Gravity.TOP);
		_lineaGFAdView2.addView(gfIcons2);
        gfIcons2.setVisibility(View.INVISIBLE);
		gfIcons2.resume();
		
        density = me.getResources().getDisplayMetrics().density;
		IconSize = (int)(80.0f * density + 0.5f);
		// Set 3 takes a 100 dp vertical margin and no horizontal margin; at density 2 that margin
		// is (int)200.5 = 200 px.
		VMargin = (int)(100.0f * density + 0.5f);
		gfIcons3 = new GFIcons3(_gfAppController1, me.getApplicationContext(), IconSize, VMargin);
		gfIcons3.setGravity(Gravity.CENTER_HORIZONTAL);
		_lineaGFAdView3.setGravity(Gravity.CENTER);
		_lineaGFAdView3.addView(gfIcons3);
        gfIcons3.setVisibility(View.INVISIBLE);
		gfIcons3.resume();
	}
	
	private void initGameFeat2()
	{
		Log.d("gamefeat", "INIT_GAMEFEAT_ICONS2...............................");
		
    	// Called from every onStart, and only when icontype selects GameFeat; the three booleans
    	// are passed to the SDK as they stand.
    	_gfAppController1.activateGF(this, false, true, false);
	}
	
	/**
	 * If the set exists it is made visible and resumed; otherwise it is built on the UI thread
	 * with the same sizes and gravity as initGameFeat, but left visible. The null test runs on the
	 * caller's thread while the build runs later on the UI thread.
	 */
	public static void showIconGameFeat1()
	{
		if (gfIcons1 != null)
		{
			Log.d("gamefeat", "SHOW_GAMEFEAT_ICONS1...............................");
			
			me.runOnUiThread(new Runnable()
			{
		        public void run()
		        {
					gfIcons1.setVisibility(View.VISIBLE);
		            gfIcons1.resume();
		        }
		    });
		}
		else
		{
			Log.d("gamefeat", "SHOW_GAMEFEAT_ICONS_INIT1...............................");
			
			me.runOnUiThread(new Runnable()
			{
		        public void run()
		        {
		            float density = 0.0f;
		            int IconSize = 0;
		            int VMargin = 0;
		            int HMargin = 0;

		            density = me.getResources().getDisplayMetrics().density;
		            IconSize = (int)(80.0f * density + 0.5f);
		            VMargin = (int)(12.0f * density + 0.5f);
		            HMargin = (int)(50.0f * density + 0.5f);
		            gfIcons1 = new GFIcons1(_gfAppController1, me.getApplicationContext(), IconSize, VMargin, HMargin);
		            gfIcons1.setGravity(Gravity.CENTER_HORIZONTAL);
		            _lineaGFAdView1.setGravity(Gravity.TOP);
		            _lineaGFAdView1.addView(gfIcons1);
		            gfIcons1.resume();
		        }
		    });
		}
	}
	
	/**
	 * Stops the icon set and hides it with GONE, so it takes no layout space; the view stays in
	 * its container and is reused by the next show.
	 */
	public static void hideIconGameFeat1()
	{
		Log.d("GameFeat", "HIDE_GAMEFEAT_ICONS1...............................");
		
		if (gfIcons1 != null)
		{
			me.runOnUiThread(new Runnable()
			{
		        public void run()
		        {
		        	gfIcons1.stop();
		        	gfIcons1.setVisibility(View.GONE);
		        }
		    });
		}
	}
	
	/**
	 * Same show-or-build pattern as set 1, with the built set aligned to the right edge of the top
	 * of the screen.
	 */
	public static void showIconGameFeat2()
	{
		if (gfIcons2 != null)
		{
			Log.d("GameFeat", "SHOW_GAMEFEAT_ICONS2...............................");
			
			me.runOnUiThread(new Runnable()
			{
		        public void run()
		        {
					gfIcons2.setVisibility(View.VISIBLE);
		            gfIcons2.resume();
		        }
		    });
		}
		else
		{
			Log.d("GameFeat", "SHOW_GAMEFEAT_ICONS_INIT2...............................");
			
			me.runOnUiThread(new Runnable()
			{
		        public void run()
		        {
		            float density = 0.0f;
		            int IconSize = 0;
		            int VMargin = 0;
		            int HMargin = 0;

		            density = me.getResources().getDisplayMetrics().density;
		            IconSize = (int)(80.0f * density + 0.5f);
		            VMargin = (int)(12.0f * density + 0.5f);
		            HMargin = (int)(50.0f * density + 0.5f);
		            gfIcons2 = new GFIcons2(_gfAppController1, me.getApplicationContext(), IconSize, VMargin, HMargin);
		            gfIcons2.setGravity(Gravity.RIGHT);
		            _lineaGFAdView2.setGravity(Gravity.TOP);
		            _lineaGFAdView2.addView(gfIcons2);
		            gfIcons2.resume();
		        }
		    });
		}
	}
	
	public static void hideIconGameFeat2()
	{
		Log.d("GameFeat", "HIDE_GAMEFEAT_ICONS2...............................");
		
		if (gfIcons2 != null)
		{
			me.runOnUiThread(new Runnable()
			{
		        public void run()
		        {
		        	gfIcons2.stop();
		        	gfIcons2.setVisibility(View.GONE);
		        }
		    });
		}
	}
	
	/**
	 * Same show-or-build pattern; set 3 is built with only a vertical margin and centred in its
	 * container.
	 */
	public static void showIconGameFeat3()
	{
		if (gfIcons3 != null)
		{
			Log.d("GameFeat", "SHOW_GAMEFEAT_ICONS3...............................");
			
			me.runOnUiThread(new Runnable()
			{
		        public void run()
		        {
					gfIcons3.setVisibility(View.VISIBLE);
		            gfIcons3.resume();
		        }
		    });
		}
		else
		{
			Log.d("GameFeat", "SHOW_GAMEFEAT_ICONS_INIT3...............................");
			
			me.runOnUiThread(new Runnable()
			{
		        public void run()
		        {
		            float density = 0.0f;
		            int IconSize = 0;
		            int VMargin = 0;

		            density = me.getResources().getDisplayMetrics().density;
		            IconSize = (int)(80.0f * density + 0.5f);
		            VMargin = (int)(100.0f * density + 0.5f);
		            gfIcons3 = new GFIcons3(_gfAppController1, me.getApplicationContext(), IconSize, VMargin);
		            gfIcons3.setGravity(Gravity.CENTER_HORIZONTAL);
		            _lineaGFAdView3.setGravity(Gravity.CENTER);
		            _lineaGFAdView3.addView(gfIcons3);
		            gfIcons3.resume();
		        }
		    });
		}
	}
	
	public static void hideIconGameFeat3()
	{
		Log.d("GameFeat", "HIDE_GAMEFEAT_ICONS3...............................");
		
		if (gfIcons3 != null)
		{
			me.runOnUiThread(new Runnable()
			{
		        public void run()
		        {
		        	gfIcons3.stop();
		        	gfIcons3.setVisibility(View.GONE);
		        }
		    });
		}
	}
	
	/**
	 * Builds only the three containers; the Nend icon views themselves are created by the first
	 * showIconNend call for each set.
	 */
	private void initNendIcon()
	{
		_linearNendAdView1 = new LinearLayout(me);
		me.addContentView(_linearNendAdView1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
		_linearNendAdView2 = new LinearLayout(me);
		me.addContentView(_linearNendAdView2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		_linearNendAdView3 = new LinearLayout(me);
		me.addContentView(_linearNendAdView3, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
	
	/**
	 * The Nend sets are instance fields, so both the test and the build read and write them
	 * through me rather than directly.
	 */
	public static void showIconNend1()
	{
		if (me.nendIcons1 != null)
		{
			Log.d("nend", "SHOW_NEND_ICONS1...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.nendIcons1.setVisibility(View.VISIBLE);
					me.nendIcons1.resume();
				}
			});
		}
		else
		{
			Log.d("nend", "SHOW_NEND_ICONS_INIT1...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					float density = 0.0f;
					int IconSize= 0;
					int VMargin= 0;
					int HMargin= 0;
					
					density = me.getResources().getDisplayMetrics().density;
					IconSize = (int)(80.0f * density + 0.5f);
					VMargin = (int)(12.0f * density + 0.5f);
					HMargin = (int)(50.0f * density + 0.5f);
					// Built with the application context, placed top centre in the first Nend
					// container.
					me.nendIcons1 = new NendIcons1(me.getApplicationContext(), IconSize, VMargin, HMargin);
					me.nendIcons1.setGravity(Gravity.CENTER_HORIZONTAL);
					_linearNendAdView1.setGravity(Gravity.TOP);
					_linearNendAdView1.addView(me.nendIcons1);
				}
			});
		}
	}

	/**
	 * Stops and hides the set with GONE; the view is kept for the next showIconNend1.
	 */
	public static void hideIconNend1()
	{
		Log.d("nend", "HIDE_NEND_ICONS1...............................");
		
		if (me.nendIcons1 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.nendIcons1.stop();
					me.nendIcons1.setVisibility(View.GONE);
				}
			});
		}
	}
	
	public static void showIconNend2()
	{
		if (me.nendIcons2 != null)
		{
			Log.d("nend", "SHOW_NEND_ICONS2...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.nendIcons2.setVisibility(View.VISIBLE);
					me.nendIcons2.resume();
				}
			});
		}
		else
		{
			Log.d("nend", "SHOW_NEND_ICONS_INIT2...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					float density = 0.0f;
					int IconSize= 0;
					int VMargin= 0;
					int HMargin= 0;
					
					density = me.getResources().getDisplayMetrics().density;
					IconSize = (int)(80.0f * density + 0.5f);
					VMargin = (int)(12.0f * density + 0.5f);
					HMargin = (int)(50.0f * density + 0.5f);
					// Same sizes as set 1, but right-aligned inside its top container.
					me.nendIcons2 = new NendIcons2(me.getApplicationContext(), IconSize, VMargin, HMargin);
					me.nendIcons2.setGravity(Gravity.RIGHT);
					_linearNendAdView2.setGravity(Gravity.TOP);
					_linearNendAdView2.addView(me.nendIcons2);
				}
			});
		}
	}

	public static void hideIconNend2()
	{
		Log.d("nend", "HIDE_NEND_ICONS2...............................");
		
		if (me.nendIcons2 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.nendIcons2.stop();
					me.nendIcons2.setVisibility(View.GONE);
				}
			});
		}
	}
	
	public static void showIconNend3()
	{
		if (me.nendIcons3 != null)
		{
			Log.d("nend", "SHOW_NEND_ICONS3...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.nendIcons3.setVisibility(View.VISIBLE);
					me.nendIcons3.resume();
				}
			});
		}
		else
		{
			Log.d("nend", "SHOW_NEND_ICONS_INIT3...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					float density = 0.0f;
					int IconSize= 0;
					int VMargin= 0;
					
					density = me.getResources().getDisplayMetrics().density;
					IconSize = (int)(80.0f * density + 0.5f);
					VMargin = (int)(100.0f * density + 0.5f);
					// Set 3 is built with a 100 dp vertical margin and centred in its container,
					// matching GameFeat set 3.
					me.nendIcons3 = new NendIcons3(me.getApplicationContext(), IconSize, VMargin);
					me.nendIcons3.setGravity(Gravity.CENTER_HORIZONTAL);
					_linearNendAdView3.setGravity(Gravity.CENTER);
					_linearNendAdView3.addView(me.nendIcons3);
				}
			});
		}
	}

	public static void hideIconNend3()
	{
		Log.d("nend", "HIDE_NEND_ICONS3...............................");
		
		if (me.nendIcons3 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.nendIcons3.stop();
					me.nendIcons3.setVisibility(View.GONE);
				}
			});
		}
	}
	
	
	/**
	 * Registers and starts each inline spot with the shared publisher and media ids before its
	 * container exists; the icon views are created later by the showIconImobile methods.
	 */
	private void initIMobileIcon()
	{
		ImobileSdkAd.registerSpotInline(this, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID, IMOBILE_ICON1_SPOT_ID_A);
		ImobileSdkAd.start(IMOBILE_ICON1_SPOT_ID_A);
		ImobileSdkAd.registerSpotInline(this, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID, IMOBILE_ICON2_SPOT_ID);
		ImobileSdkAd.start(IMOBILE_ICON2_SPOT_ID);
		ImobileSdkAd.registerSpotInline(this, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID, IMOBILE_ICON3_SPOT_ID);
		ImobileSdkAd.start(IMOBILE_ICON3_SPOT_ID);
		
		_lineaIMIConAdView1_A = new LinearLayout(me);
		me.addContentView(_lineaIMIConAdView1_A, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		_lineaIMIConAdView2 = new LinearLayout(me);
		me.addContentView(_lineaIMIConAdView2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		_lineaIMIConAdView3 = new LinearLayout(me);
		me.addContentView(_lineaIMIConAdView3, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
		// The B container exists only in two-character mode; building set 1 B in
		// showIconImobile1_B adds to _lineaIMIConAdView1_B, so that build requires this branch to
		// have run.
		if (_bGameType_TwoChara)
		{
			ImobileSdkAd.registerSpotInline(this, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID, IMOBILE_ICON1_SPOT_ID_B);
			ImobileSdkAd.start(IMOBILE_ICON1_SPOT_ID_B);
			
			_lineaIMIConAdView1_B = new LinearLayout(me);
			me.addContentView(_lineaIMIConAdView1_B, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
	}
	
	/**
	 * Same show-or-build pattern as the other icon sets; the IMobile views take the activity me as
	 * their context and set 1 A is placed top centre.
	 */
	public static void showIconImobile1_A()
	{
		if (me.imIcons1_A != null)
		{
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS1A...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.imIcons1_A.setVisibility(View.VISIBLE);
					me.imIcons1_A.resume();
				}
			});
		}
		else
		{
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS_INIT1A...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					float density = 0.0f;
					int IconSize= 0;
					int VMargin= 0;
					int HMargin= 0;
					
					density = me.getResources().getDisplayMetrics().density;
					IconSize = (int)(80.0f * density + 0.5f);
					VMargin = (int)(12.0f * density + 0.5f);
					HMargin = (int)(50.0f * density + 0.5f);
					me.imIcons1_A = new ImobileIcons1_A(me, IconSize, VMargin, HMargin);
					me.imIcons1_A.setGravity(Gravity.CENTER_HORIZONTAL);
					_lineaIMIConAdView1_A.setGravity(Gravity.TOP);
					_lineaIMIConAdView1_A.addView(me.imIcons1_A);
				}
			});
		}
	}

	public static void hideIconImobile1_A()
	{
		Log.d("Imobile Icon", "HIDE_IMOBILE_ICONS1A...............................");
		
		if (me.imIcons1_A != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.imIcons1_A.stop();
					me.imIcons1_A.setVisibility(View.GONE);
				}
			});
		}
	}
	
	/**
	 * When the view has to be built, this needs _lineaIMIConAdView1_B from initIMobileIcon's
	 * two-character branch.
	 */
	public static void showIconImobile1_B()
	{
		if (me.imIcons1_B != null)
		{
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS1...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.imIcons1_B.setVisibility(View.VISIBLE);
					me.imIcons1_B.resume();
				}
			});
		}
		else
		{
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS_INIT1...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					float density = 0.0f;
					int IconSize= 0;
					int VMargin= 0;
					int HMargin= 0;
					
					density = me.getResources().getDisplayMetrics().density;
					IconSize = (int)(80.0f * density + 0.5f);
					VMargin = (int)(12.0f * density + 0.5f);
					HMargin = (int)(50.0f * density + 0.5f);
					me.imIcons1_B = new ImobileIcons1_B(me, IconSize, VMargin, HMargin);
					me.imIcons1_B.setGravity(Gravity.CENTER_HORIZONTAL);
					_lineaIMIConAdView1_B.setGravity(Gravity.TOP);
					_lineaIMIConAdView1_B.addView(me.imIcons1_B);
				}
			});
		}
	}

	public static void hideIconImobile1_B()
	{
		Log.d("Imobile Icon", "HIDE_IMOBILE_ICONS1B...............................");
		
		if (me.imIcons1_B != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.imIcons1_B.stop();
					me.imIcons1_B.setVisibility(View.GONE);
				}
			});
		}
	}
	
	/**
	 * Set 2 is built right-aligned at the top, the position failedToReceiveAd falls back to when
	 * _nAVIconNum is 2.
	 */
	public static void showIconImobile2()
	{
		if (me.imIcons2 != null)
		{
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS2...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.imIcons2.setVisibility(View.VISIBLE);
					me.imIcons2.resume();
				}
			});
		}
		else
		{
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS_INIT2...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					float density = 0.0f;
					int IconSize= 0;
					int VMargin= 0;
					int HMargin= 0;
					
					density = me.getResources().getDisplayMetrics().density;
					IconSize = (int)(80.0f * density + 0.5f);
					VMargin = (int)(12.0f * density + 0.5f);
					HMargin = (int)(50.0f * density + 0.5f);
					me.imIcons2 = new ImobileIcons2(me, IconSize, VMargin, HMargin);
					me.imIcons2.setGravity(Gravity.RIGHT);
					_lineaIMIConAdView2.setGravity(Gravity.TOP);
					_lineaIMIConAdView2.addView(me.imIcons2);
				}
			});
		}
	}

	public static void hideIconImobile2()
	{
		Log.d("Imobile Icon", "HIDE_IMOBILE_ICONS2...............................");
		
		if (me.imIcons2 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.imIcons2.stop();
					me.imIcons2.setVisibility(View.GONE);
				}
			});
		}
	}
	
	/**
	 * Set 3 is built with a 100 dp vertical margin and centred in its container.
	 */
	public static void showIconImobile3()
	{
		if (me.imIcons3 != null)
		{
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS3...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.imIcons3.setVisibility(View.VISIBLE);
					me.imIcons3.resume();
				}
			});
		}
		else
		{
			Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS_INIT3...............................");
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					float density = 0.0f;
					int IconSize= 0;
					int VMargin= 0;
					
					density = me.getResources().getDisplayMetrics().density;
					IconSize = (int)(80.0f * density + 0.5f);
					VMargin = (int)(100.0f * density + 0.5f);
					me.imIcons3 = new ImobileIcons3(me, IconSize, VMargin);
					me.imIcons3.setGravity(Gravity.CENTER_HORIZONTAL);
					_lineaIMIConAdView3.setGravity(Gravity.CENTER);
					_lineaIMIConAdView3.addView(me.imIcons3);
				}
			});
		}
	}

	public static void hideIconImobile3()
	{
		Log.d("Imobile Icon", "HIDE_IMOBILE_ICONS3...............................");
		
		if (me.imIcons3 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.imIcons3.stop();
					me.imIcons3.setVisibility(View.GONE);
				}
			});
		}
	}
	


	/**
	 * Only the container is built here; the AppVador view itself is created by showIconAppVador1.
	 */
	private void initAppVadorIcon()
	{
		_lineaAVIConAdView1 = new LinearLayout(me);
		me.addContentView(_lineaAVIConAdView1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Builds the AppVador icons only when none exist; when a view already exists nothing is shown
	 * again. _nAVIconNum is set at once on the caller's thread, while the build is posted to the
	 * UI thread.
	 */
	public static void showIconAppVador1()
	{
		if (me.avIcons1 == null)
		{
		
			Log.d("AppVador Icon", "SHOW_APPVADOR_ICONS_INIT1...............................");
		
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					float density = 0.0f;
					int IconSize= 0;
					int VMargin= 0;
					int HMargin= 0;
					
					density = me.getResources().getDisplayMetrics().density;
					IconSize = (int)(80.0f * density + 0.5f);
					VMargin = (int)(12.0f * density + 0.5f);
					HMargin = (int)(50.0f * density + 0.5f);
					me.avIcons1 = new AVIcons1(me, IconSize, VMargin, HMargin);
					me.avIcons1.setGravity(Gravity.CENTER_HORIZONTAL);
					_lineaAVIConAdView1.setGravity(Gravity.TOP);
					_lineaAVIConAdView1.addView(me.avIcons1);
					// Resumed right after it is added, since this view is never built hidden.
					me.avIcons1.resume();
				}
			});		
		}
	
		_nAVIconNum = 1;
	}
	
	/**
	 * Unlike the other icon sets, the AppVador view is removed and nulled rather than hidden, so
	 * the next show builds a fresh one. IMobile sets 1 A and 2 are hidden as well, because
	 * failedToReceiveAd may have shown one of them in its place.
	 */
	public static void hideIconAppVador1()
	{
		Log.d("AppVador Icon", "HIDE_APPVADOR_ICONS1...............................");
		
		if (me.avIcons1 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					me.avIcons1.stop();
					_lineaAVIConAdView1.removeAllViews();
					me.avIcons1 = null;
				}
			});
		}

		hideIconImobile1_A();
		hideIconImobile2();
	}

	/**
	 * Reuses set 1's view and then records 2, so a later load failure falls back to IMobile set 2:
	 * showIconAppVador2 followed by a failed load ends in showIconImobile2.
	 */
	public static void showIconAppVador2()
	{
		showIconAppVador1();
		
		_nAVIconNum = 2;
	}
	
	/**
	 * Removal is the same for both AppVador entry points, so this forwards to hideIconAppVador1,
	 * which also hides both possible IMobile fallbacks.
	 */
	public static void hideIconAppVador2()
	{
		hideIconAppVador1();
	}

	/**
	 * AdListener callbacks on this activity; of the four, only failedToReceiveAd changes any
	 * state.
	 */
	public void adLoadSucceeded(final AdResult args0)
	{
		// 広告取得成功時に呼ばれる
		Log.d("AppVador Icon", "広告取得成功...............................");
	}
	
	/**
	 * Drops the failed AppVador view so the next show rebuilds it, then shows the IMobile icon set
	 * chosen by _nAVIconNum: 2 gives set 2, any other value gives set 1 A.
	 */
	public void failedToReceiveAd(final AdResult args0)
	{
		Log.d("AppVador Icon", "広告取得失敗...............................");
		
		me.avIcons1.stop();
		_lineaAVIConAdView1.removeAllViews();
		me.avIcons1 = null;
		
		if (_nAVIconNum == 2)
			showIconImobile2();
		else
			showIconImobile1_A();
	}
	
	public void adDidTap(final AdResult args0)
	{
		// 広告タップ時に呼ばれる
		Log.d("AppVador Icon", "広告タップ...............................");
	}
	
	public void detachedFromWindow(final AdResult arg0)
	{
	}


	/**
	 * Builds the hidden bottom banner container and preloads all three interstitials, so each
	 * later show call can display an ad fetched in advance. It also creates the AdStir view object
	 * that showAdStir and hideAdStir toggle.
	 */
	private void initAdGeneration()
	{

        _adstirView = new AdstirMraidView(this, ADSTIR_MEDIA_ID, ADSTIR_FRAME_ID, AdstirMraidView.AdSize.Size320x50, 30L);

		_adgBanner= new ADG(me);
		_adgBanner.setLocationId("YOUR_ADG_BANNER_LOCATION_ID");
		// The SP frame size is set before the view is added to its container.
		_adgBanner.setAdFrameSize(ADG.AdFrameSize.SP);
		
		_lineaADBView = new LinearLayout(me);
		me.addContentView(_lineaADBView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// The container fills the screen and its gravity pins the banner to the bottom centre; it
		// starts GONE until showAdGenerationBanner.
		_lineaADBView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		_lineaADBView.addView(_adgBanner);
		_lineaADBView.setVisibility(View.GONE);

		_adgInter1= new ADGInterstitial(me);
		_adgInter1.setLocationId("YOUR_ADG_INTER1_LOCATION_ID");
		// Preloading here lets showAdGenerationInter display the ad without a fetch at show time.
		_adgInter1.preload();
		
		_adgInter2= new ADGInterstitial(me);
		_adgInter2.setLocationId("YOUR_ADG_INTER2_LOCATION_ID");
		_adgInter2.preload();
		
		_adgInter3= new ADGInterstitial(me);
		_adgInter3.setLocationId("YOUR_ADG_INTER3_LOCATION_ID");
		_adgInter3.preload();
		
		// 終了時の広告を閉じたらアプリを終了
		_adgInter3.setAdListener(new ADGInterstitialListener(){

			// This load state drives onKeyUp: true makes Back show this ad, false makes Back
			// finish the activity at once.
			public void onReceiveAd()
			{
				_bAdgInter3Received = true;
			}

			public void onFailedToReceiveAd()
			{
				_bAdgInter3Received = false;
			}

			public void onCloseInterstitial()
			{
			    // Closing the exit interstitial ends the activity; onDestroy then kills the
			    // process.
			    finish();
			}
		});
    }
	

	/**
	 * Only the container's visibility changes; the ADG view inside it is left as it is.
	 */
	public static void showAdGenerationBanner()
	{
		if (_lineaADBView != null)
		{
			Log.d("adgene", "SHOW_ADGENERATION...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_lineaADBView.setVisibility(View.VISIBLE);
				}
			});
		}
	}
	
	public static void hideAdGenerationBanner()
	{
		if (_lineaADBView != null)
		{
			Log.d("adgene", "SHOW_ADGENERATION...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_lineaADBView.setVisibility(View.GONE);
				}
			});
		}
	}
	
	/**
	 * Shows the preloaded interstitial on the UI thread; there is no null test, so
	 * initAdGeneration must have run before this is called.
	 */
	public static void showAdGenerationInter()
	{
		Log.d("adgene", "SHOW_ADGENERATION INTER...............................");
		
		me.runOnUiThread(new Runnable()
		{
			public void run()
			{
        		_adgInter1.show();
			}
		});
	}
	
	public static void showAdGenerationInter2()
	{
		Log.d("adgene", "SHOW_ADGENERATION INTER2...............................");
		
		me.runOnUiThread(new Runnable()
		{
			public void run()
			{
				_adgInter2.show();
			}
		});
	}
	
	public static void showAdGenerationInter3()
	{
		Log.d("adgene", "SHOW_ADGENERATION INTER3...............................");
		
		me.runOnUiThread(new Runnable()
		{
			public void run()
			{
				_adgInter3.show();
			}
		});
	}
	
	
	
	// For AdStir.

	private void initAdstir()
	{
        // Built at 320x50 with a 30L argument, the same construction initAdGeneration uses; here
        // the view itself starts hidden while its container stays visible.
        _adstirView = new AdstirMraidView(this, ADSTIR_MEDIA_ID, ADSTIR_FRAME_ID, AdstirMraidView.AdSize.Size320x50, 30L);
		
		_lineaADSTIR_AdView1 = new LinearLayout(me);
		me.addContentView(_lineaADSTIR_AdView1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		_lineaADSTIR_AdView1.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		_lineaADSTIR_AdView1.addView(_adstirView);
		_adstirView.setVisibility(View.GONE);
    }
	
	/**
	 * Toggles the AdStir view itself; it stays null unless initAdstir or initAdGeneration has run,
	 * and then both show and hide do nothing.
	 */
	public static void showAdStir()
	{
		if (_adstirView != null)
		{
			Log.d("nend", "SHOW_ADSTIR...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_adstirView.setVisibility(View.VISIBLE);
				}
			});
		}
	}
	
	public static void hideAdStir()
	{
		if (_adstirView != null)
		{
			Log.d("nend", "HIDE_ADSTIR...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_adstirView.setVisibility(View.GONE);
				}
			});
		}
	}
	
	// For Admob.
	
	private void initAdmob()
	{
		_admobView = new AdView(this);
		_admobView.setAdUnitId(ADMOB_UNIT_ID);
		_admobView.setAdSize(AdSize.BANNER);

		_lineaADMOB_AdView1 = new LinearLayout(me);
		me.addContentView(_lineaADMOB_AdView1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		_lineaADMOB_AdView1.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		_lineaADMOB_AdView1.addView(_admobView);

		AdRequest adRequest = new AdRequest.Builder().build();
		// The request is loaded at init even though the view starts GONE, so loading begins before
		// the first showAdmob.
		_admobView.loadAd(adRequest);
		
		_admobView.setVisibility(View.GONE);
    }
	
	/**
	 * Resumes the view before showing it, and hideAdmob pauses it when hiding, the same pairing
	 * onResume and onPause use.
	 */
	public static void showAdmob()
	{
		if (_admobView != null)
		{
			Log.d("admob", "SHOW_ADMOB...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_admobView.resume();
					_admobView.setVisibility(View.VISIBLE);
				}
			});
		}
	}
	
	public static void hideAdmob()
	{
		if (_admobView != null)
		{
			Log.d("admob", "HIDE_ADMOB...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_admobView.pause();
					_admobView.setVisibility(View.GONE);
				}
			});
		}
	}
	
	
	// For AID.
	
	private void initAid()
	{
		_mAidAdController = new AdController(AID_MEDIA_CODE, this);
	
		// The POPUP_IMAGE style applies to both dialogs shown below.
		_mAidAdController.setCreativeStyle(AdController.CreativeStyle.POPUP_IMAGE);
	}
	
	/**
	 * Uses the ON_EXIT dialog type, where showAid uses ON_DEMAND; both do nothing while the
	 * controller is null, that is, unless the AID interstitial choice ran initAid.
	 */
	public static void showAidEnd()
	{
		if (_mAidAdController != null)
		{
			Log.d("nend", "SHOW_AID...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_mAidAdController.showDialog(AdController.DialogType.ON_EXIT);
				}
			});
		}
	}
	
	public static void showAid()
	{
		if (_mAidAdController != null)
		{
			Log.d("nend", "SHOW_AID...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_mAidAdController.showDialog(AdController.DialogType.ON_DEMAND);
				}
			});
		}
	}
	
	
	// For IMobile.
	
	private void initIMobile()
	{
		// Each full-screen spot is registered and started at launch, so showIMobile and
		// showIMobile02 only have to display them.
		ImobileSdkAd.registerSpotFullScreen(this, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID, IMOBILE_SPOT_ID);
		ImobileSdkAd.start(IMOBILE_SPOT_ID);
		
		ImobileSdkAd.registerSpotFullScreen(this, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID, IMOBILE_SPOT_ID2);
		ImobileSdkAd.start(IMOBILE_SPOT_ID2);
    }
	
	public static void showIMobile()
	{
		Log.d("imobile", "SHOW_IMOBILE...............................");
	   
		me.runOnUiThread(new Runnable()
		{
       		public void run()
       		{
           		ImobileSdkAd.showAd(me, IMOBILE_SPOT_ID);
       		}
  		});
	}
	
	public static void showIMobile02()
	{
		Log.d("imobile", "SHOW_IMOBILE02...............................");
		
		me.runOnUiThread(new Runnable()
		{
			public void run()
			{
				ImobileSdkAd.showAd(me, IMOBILE_SPOT_ID2);
			}
		});
	}
	
	
	
	// For AMoAd ////////////////

	private void initAMoAdButton()
	{
		// Builds all four AMoAd frames at once, plus frame 1 B in two-character mode; otherwise
		// each frame is built by its show method on first use.
		initAppliPromotionLeadButton01_A();
		initAppliPromotionLeadButton02();
		initAppliPromotionLeadButton03();
		initAppliPromotionLeadButton04();
		
		if (_bGameType_TwoChara)
			initAppliPromotionLeadButton01_B();
	}
	
	public static void showAppliPromotionWall()
	{
		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_WALL...............................");
		
		me.runOnUiThread(new Runnable()
		{
			public void run()
			{
				// Opens the AMoAd wall as a separate activity in front of the game.
				Intent intent = new Intent(me, AMoAdSdkWallActivity.class);
				me.startActivity(intent);
			}
		});
	}
	
	/**
	 * Nests the WebView in a full-width row inside a full-screen layout, then lets
	 * AMoAdSdk.showTrigger load frame 1 A into it. At density 2 the square is (int)120.5 = 120 px,
	 * with a 28 px top margin and a 200 px left margin inside the centred row.
	 */
	private static void initAppliPromotionLeadButton01_A()
	{
		float density = 0.0f;
		int IconSize = 0;
		int VMargin = 0;
		int HMargin = 0;
		
		density = me.getResources().getDisplayMetrics().density;
		IconSize = (int)(60.0f * density + 0.5f);
		VMargin = (int)(14.0f * density + 0.5f);
		HMargin = (int)(100.0f * density + 0.5f);
		
		LinearLayout layoutBase1= new LinearLayout(me);
		layoutBase1.setGravity(Gravity.CENTER_HORIZONTAL);
		
		_WebViewFrame1_A= new WebView(me);
		LinearLayout.LayoutParams webviewParam= new LinearLayout.LayoutParams(IconSize, IconSize);
		webviewParam.topMargin= VMargin;
		webviewParam.leftMargin= HMargin;
		_WebViewFrame1_A.setLayoutParams(webviewParam);
		
		layoutBase1.addView(_WebViewFrame1_A);
		
		_lineaAMoAdFrame1_A = new LinearLayout(me);
		_lineaAMoAdFrame1_A.addView(layoutBase1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		me.addContentView(_lineaAMoAdFrame1_A, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID1_A, _WebViewFrame1_A);
	}
	
	/**
	 * Same layout and sizes as frame 1 A, loaded with the frame 1 B id.
	 */
	private static void initAppliPromotionLeadButton01_B()
	{
		float density = 0.0f;
		int IconSize = 0;
		int VMargin = 0;
		int HMargin = 0;
		
		density = me.getResources().getDisplayMetrics().density;
		IconSize = (int)(60.0f * density + 0.5f);
		VMargin = (int)(14.0f * density + 0.5f);
		HMargin = (int)(100.0f * density + 0.5f);
		
		LinearLayout layoutBase1= new LinearLayout(me);
		layoutBase1.setGravity(Gravity.CENTER_HORIZONTAL);
		
		_WebViewFrame1_B= new WebView(me);
		LinearLayout.LayoutParams webviewParam= new LinearLayout.LayoutParams(IconSize, IconSize);
		webviewParam.topMargin= VMargin;
		webviewParam.leftMargin= HMargin;
		_WebViewFrame1_B.setLayoutParams(webviewParam);
		
		layoutBase1.addView(_WebViewFrame1_B);
		
		_lineaAMoAdFrame1_B = new LinearLayout(me);
		_lineaAMoAdFrame1_B.addView(layoutBase1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		me.addContentView(_lineaAMoAdFrame1_B, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID1_B, _WebViewFrame1_B);
	}
	
	/**
	 * Left-aligned variant: the row's gravity is LEFT and the left margin is 30 dp, (int)60.5 = 60
	 * px at density 2.
	 */
	private static void initAppliPromotionLeadButton02()
	{
		float density = 0.0f;
		int IconSize = 0;
		int VMargin = 0;
		int HMargin = 0;
		
		density = me.getResources().getDisplayMetrics().density;
		IconSize = (int)(60.0f * density + 0.5f);
		VMargin = (int)(14.0f * density + 0.5f);
		HMargin = (int)(30.0f * density + 0.5f);
		
		LinearLayout layoutBase= new LinearLayout(me);
		layoutBase.setGravity(Gravity.LEFT);
		
		_WebViewFrame2= new WebView(me);
		LinearLayout.LayoutParams webviewParam= new LinearLayout.LayoutParams(IconSize, IconSize);
		webviewParam.topMargin= VMargin;
		webviewParam.leftMargin= HMargin;
		_WebViewFrame2.setLayoutParams(webviewParam);
		
		layoutBase.addView(_WebViewFrame2);
		
		_lineaAMoAdFrame2 = new LinearLayout(me);
		_lineaAMoAdFrame2.addView(layoutBase, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		me.addContentView(_lineaAMoAdFrame2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID2, _WebViewFrame2);
	}
	
	/**
	 * A 295 by 55 dp frame, 590 by 110 px at density 2, centred horizontally; the 135 dp top
	 * margin inside the centred outer layout moves it below the middle of the screen.
	 */
	private static void initAppliPromotionLeadButton03()
	{
		float density = 0.0f;
		int BtnSizeW = 0;
		int BtnSizeH = 0;
		int VMargin = 0;
		
		density = me.getResources().getDisplayMetrics().density;
		BtnSizeW = (int)(295.0f * density + 0.5f);
		BtnSizeH = (int)(55.0f * density + 0.5f);
		VMargin = (int)(135.0f * density + 0.5f);
		
		LinearLayout layoutBase= new LinearLayout(me);
		layoutBase.setGravity(Gravity.CENTER_HORIZONTAL);
		
		_WebViewFrame3= new WebView(me);
		LinearLayout.LayoutParams webviewParam= new LinearLayout.LayoutParams(BtnSizeW, BtnSizeH);
		_WebViewFrame3.setLayoutParams(webviewParam);
		
		layoutBase.addView(_WebViewFrame3);
		
		_lineaAMoAdFrame3 = new LinearLayout(me);
		LinearLayout.LayoutParams amoadFrameParam= new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		amoadFrameParam.topMargin= VMargin;
		_lineaAMoAdFrame3.setGravity(Gravity.CENTER);
		_lineaAMoAdFrame3.addView(layoutBase, amoadFrameParam);
		
		me.addContentView(_lineaAMoAdFrame3, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID3, _WebViewFrame3);
	}
	
	/**
	 * Same 295 by 55 dp frame as 03, but a 134 dp bottom margin moves it above the middle instead.
	 */
	private static void initAppliPromotionLeadButton04()
	{
		float density = 0.0f;
		int BtnSizeW = 0;
		int BtnSizeH = 0;
		int VMargin = 0;
		
		density = me.getResources().getDisplayMetrics().density;
		BtnSizeW = (int)(295.0f * density + 0.5f);
		BtnSizeH = (int)(55.0f * density + 0.5f);
		VMargin = (int)(134.0f * density + 0.5f);

		LinearLayout layoutBase= new LinearLayout(me);
		layoutBase.setGravity(Gravity.CENTER_HORIZONTAL);
		
		_WebViewFrame4= new WebView(me);
		LinearLayout.LayoutParams webviewParam= new LinearLayout.LayoutParams(BtnSizeW, BtnSizeH);
		_WebViewFrame4.setLayoutParams(webviewParam);
		
		layoutBase.addView(_WebViewFrame4);
		
		_lineaAMoAdFrame4= new LinearLayout(me);
		LinearLayout.LayoutParams amoadFrameParam= new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		amoadFrameParam.bottomMargin= VMargin;
		_lineaAMoAdFrame4.setGravity(Gravity.CENTER);
		_lineaAMoAdFrame4.addView(layoutBase, amoadFrameParam);
		
		me.addContentView(_lineaAMoAdFrame4, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID4, _WebViewFrame4);
	}
    
    /**
     * Shows the existing WebView or, on the first call, builds the whole frame on the UI thread;
     * hiding changes only the WebView, so its containers stay in place.
     */
    public static void showAppliPromotionLeadButton01_A()
    {
		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON01A...............................");
		
		if (_WebViewFrame1_A != null)
		{
			Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON01A...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_WebViewFrame1_A.setVisibility(View.VISIBLE);
				}
			});
		}
		else
		{
			Log.d("Applipromotion", "INIT_APPLIPROMOTION_LEAD_BUTTON01A...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					initAppliPromotionLeadButton01_A();
				}
			});
		}
    }

    public static void hideAppliPromotionLeadButton01_A()
    {
		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON01A...............................");
		
		if (_WebViewFrame1_A != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_WebViewFrame1_A.setVisibility(View.GONE);
				}
			});
		}
    }
    
    public static void showAppliPromotionLeadButton01_B()
    {
		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON01B...............................");
		
		if (_WebViewFrame1_B != null)
		{
			Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON01B...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_WebViewFrame1_B.setVisibility(View.VISIBLE);
				}
			});
		}
		else
		{
			Log.d("Applipromotion", "INIT_APPLIPROMOTION_LEAD_BUTTON01B...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					initAppliPromotionLeadButton01_B();
				}
			});
		}
    }
    
    public static void hideAppliPromotionLeadButton01_B()
    {
		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON01B...............................");
		
		if (_WebViewFrame1_B != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_WebViewFrame1_B.setVisibility(View.GONE);
				}
			});
		}
    }
    
    /**
     * Same show-or-build pattern as frame 1 A, without the extra log lines.
     */
    public static void showAppliPromotionLeadButton02()
    {
		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON02...............................");
		
		if (_WebViewFrame2 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_WebViewFrame2.setVisibility(View.VISIBLE);
				}
			});
		}
		else
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					initAppliPromotionLeadButton02();
				}
			});
		}
    }
    
    public static void hideAppliPromotionLeadButton02()
    {
		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON02...............................");
		
		if (_WebViewFrame2 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_WebViewFrame2.setVisibility(View.GONE);
				}
			});
		}
    }

    public static void showAppliPromotionLeadButton03()
    {
		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON03...............................");
		
		if (_WebViewFrame3 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_WebViewFrame3.setVisibility(View.VISIBLE);
				}
			});
		}
		else
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					initAppliPromotionLeadButton03();
				}
			});
		}
    }
    
    public static void hideAppliPromotionLeadButton03()
    {
		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON03...............................");
		
		if (_WebViewFrame3 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_WebViewFrame3.setVisibility(View.GONE);
				}
			});
		}
    }
    
    public static void showAppliPromotionLeadButton04()
    {
		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON04...............................");
		
		if (_WebViewFrame4 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_WebViewFrame4.setVisibility(View.VISIBLE);
				}
			});
		}
		else
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					initAppliPromotionLeadButton04();
				}
			});
		}
    }
    
    public static void hideAppliPromotionLeadButton04()
    {
		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON04...............................");
		
		if (_WebViewFrame4 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_WebViewFrame4.setVisibility(View.GONE);
				}
			});
		}
    }
    

    //////////////// GameFeat ////////////////

    private void initGameFeatLaedWall1()
    {
		Log.d("gamefeat", "INIT_GAMEFEAT_WALL1...............................");

		// Only constructed here; activation happens on each onStart through initGameFeatLaedWall2.
		_gfAppControllerLeadWall1= new GameFeatAppController();
    }
    
    private void initGameFeatLaedWall2()
    {
		Log.d("gamefeat", "INIT_GAMEFEAT_WALL2...............................");

		_gfAppControllerLeadWall1.activateGF(this, false, false, false);
    }
    
  	/**
  	 * Mirrors AMoAd frame 1 A's layout with a GameFeatWallButtonView instead of a WebView; the
  	 * button is scaled by IconSize / 114 about its top-left corner. At density 2, IconSize is 120
  	 * and the scale about 1.053.
  	 */
  	private static void initGameFeatLaedWallButton01()
  	{
		float density = 0.0f;
		int IconSize = 0;
		int VMargin = 0;
		int HMargin = 0;
		
		density = me.getResources().getDisplayMetrics().density;
		IconSize = (int)(60.0f * density + 0.5f);
		VMargin = (int)(14.0f * density + 0.5f);
		HMargin = (int)(100.0f * density + 0.5f);
		
		LinearLayout layoutBase1= new LinearLayout(me);
		layoutBase1.setGravity(Gravity.CENTER_HORIZONTAL);
		
		_gfButton1= new GameFeatWallButtonView(me);
		float scale= IconSize / 114.0f;
		_gfButton1.setScaleX(scale);
		_gfButton1.setScaleY(scale);
		_gfButton1.setPivotX(0f);
		_gfButton1.setPivotY(0f);
		LinearLayout.LayoutParams buttonParam= new LinearLayout.LayoutParams(IconSize, IconSize);
		buttonParam.topMargin= VMargin;
		buttonParam.leftMargin= HMargin;
		_gfButton1.setLayoutParams(buttonParam);
		
		layoutBase1.addView(_gfButton1);
		
		LinearLayout lineaFrame1 = new LinearLayout(me);
		lineaFrame1.addView(layoutBase1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		me.addContentView(lineaFrame1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		// Draws the button through the lead-wall controller with the code for button 1, so that
		// controller must already exist from onCreate.
		_gfAppControllerLeadWall1.drawGFButton(_gfButton1, AD_GAMEFEAT_LAED_BTN_CODE01);
    }
    
  	private static void initGameFeatLaedWallButton02()
  	{
		float density = 0.0f;
		int IconSize = 0;
		int VMargin = 0;
		int HMargin = 0;
		
		density = me.getResources().getDisplayMetrics().density;
		IconSize = (int)(60.0f * density + 0.5f);
		VMargin = (int)(14.0f * density + 0.5f);
		// Like AMoAd frame 02, the button sits in a left-aligned row with a 30 dp left margin.
		HMargin = (int)(30.0f * density + 0.5f);
		
		LinearLayout layoutBase= new LinearLayout(me);
		layoutBase.setGravity(Gravity.LEFT);
		
		_gfButton2= new GameFeatWallButtonView(me);
		float scale= IconSize / 114.0f;
		_gfButton2.setScaleX(scale);
		_gfButton2.setScaleY(scale);
		_gfButton2.setPivotX(0f);
		_gfButton2.setPivotY(0f);
		LinearLayout.LayoutParams buttonParam= new LinearLayout.LayoutParams(IconSize, IconSize);
		buttonParam.topMargin= VMargin;
		buttonParam.leftMargin= HMargin;
		_gfButton2.setLayoutParams(buttonParam);
		
		layoutBase.addView(_gfButton2);
		
		LinearLayout lineaFrame2= new LinearLayout(me);
		lineaFrame2.addView(layoutBase, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		me.addContentView(lineaFrame2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		_gfAppControllerLeadWall1.drawGFButton(_gfButton2, AD_GAMEFEAT_LAED_BTN_CODE02);
    }
    
  	private static void initGameFeatLaedWallButton03()
  	{
		float density = 0.0f;
		int BtnSizeW = 0;
		int BtnSizeH = 0;
		int VMargin = 0;
		
		density = me.getResources().getDisplayMetrics().density;
		BtnSizeW = (int)(295.0f * density + 0.5f);
		BtnSizeH = (int)(55.0f * density + 0.5f);
		VMargin = (int)(135.0f * density + 0.5f);
		
		LinearLayout layoutBase= new LinearLayout(me);
		layoutBase.setGravity(Gravity.CENTER_HORIZONTAL);
		
		_gfButton3= new GameFeatWallButtonView(me);
		// Wide buttons are scaled by their width over 530: at density 2, 590 / 530 gives about
		// 1.113, applied to both axes about the top-left pivot.
		float scale= BtnSizeW / 530.0f;
		_gfButton3.setScaleX(scale);
		_gfButton3.setScaleY(scale);
		_gfButton3.setPivotX(0f);
		_gfButton3.setPivotY(0f);
		LinearLayout.LayoutParams buttonParam= new LinearLayout.LayoutParams(BtnSizeW, BtnSizeH);
		_gfButton3.setLayoutParams(buttonParam);
		
		layoutBase.addView(_gfButton3);
		
		LinearLayout lineaFrame3= new LinearLayout(me);
		LinearLayout.LayoutParams gfFrameParam= new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		gfFrameParam.topMargin= VMargin;
		lineaFrame3.setGravity(Gravity.CENTER);
		lineaFrame3.addView(layoutBase, gfFrameParam);
		
		me.addContentView(lineaFrame3, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		_gfAppControllerLeadWall1.drawGFButton(_gfButton3, AD_GAMEFEAT_LAED_BTN_CODE03);
    }
    
  	private static void initGameFeatLaedWallButton04()
  	{
		float density = 0.0f;
		int BtnSizeW = 0;
		int BtnSizeH = 0;
		int VMargin = 0;
		
		density = me.getResources().getDisplayMetrics().density;
		BtnSizeW = (int)(295.0f * density + 0.5f);
		BtnSizeH = (int)(55.0f * density + 0.5f);
		// A 197 dp bottom margin, (int)394.5 = 394 px at density 2, moves this frame above the
		// middle of the screen.
		VMargin = (int)(197.0f * density + 0.5f);

		LinearLayout layoutBase= new LinearLayout(me);
		layoutBase.setGravity(Gravity.CENTER_HORIZONTAL);
		
		_gfButton4= new GameFeatWallButtonView(me);
		float scale= BtnSizeW / 530.0f;
		_gfButton4.setScaleX(scale);
		_gfButton4.setScaleY(scale);
		_gfButton4.setPivotX(0f);
		_gfButton4.setPivotY(0f);
		// Only button 4 has a click handler set here; it opens the lead wall through the
		// controller with the application context.
		_gfButton4.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Log.d("GameFeat", "ON_CLICK_GFBUTTON04...............................");
				_gfAppControllerLeadWall1.show(me.getApplicationContext());
			}
		});
		LinearLayout.LayoutParams buttonParam= new LinearLayout.LayoutParams(BtnSizeW, BtnSizeH);
		_gfButton4.setLayoutParams(buttonParam);
		
		layoutBase.addView(_gfButton4);
		
		LinearLayout lineaFrame4= new LinearLayout(me);
		LinearLayout.LayoutParams gfFrameParam= new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		gfFrameParam.bottomMargin= VMargin;
		lineaFrame4.setGravity(Gravity.CENTER);
		lineaFrame4.addView(layoutBase, gfFrameParam);
		
		me.addContentView(lineaFrame4, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
  		_gfAppControllerLeadWall1.drawGFButton(_gfButton4, AD_GAMEFEAT_LAED_BTN_CODE04);
    }
    
    /**
     * Same show-or-build pattern as the AMoAd frames, with both branches posted to the UI thread.
     */
    public static void showGameFeatLaedWallButton01()
  	{
		Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON01...............................");
		
		if (_gfButton1 != null)
		{
			Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON01...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_gfButton1.setVisibility(View.VISIBLE);
				}
			});
		}
		else
		{
			Log.d("GameFeat", "INIT_GF_LEAD_BUTTON01...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					initGameFeatLaedWallButton01();
				}
			});
		}
    }
    
    /**
     * Hides only the button; its row and frame layouts remain in the content view.
     */
    public static void hideGameFeatLaedWallButton01()
  	{
		Log.d("GameFeat", "HIDE_GF_LEAD_BUTTON01...............................");
		
		if (_gfButton1 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_gfButton1.setVisibility(View.GONE);
				}
			});
		}
    }
    
    public static void showGameFeatLaedWallButton02()
  	{
		Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON02...............................");
		
		if (_gfButton2 != null)
		{
			Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON02...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_gfButton2.setVisibility(View.VISIBLE);
				}
			});
		}
		else
		{
			Log.d("GameFeat", "INIT_GF_LEAD_BUTTON02...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					initGameFeatLaedWallButton02();
				}
			});
		}
    }
    
    public static void hideGameFeatLaedWallButton02()
  	{
		Log.d("GameFeat", "HIDE_GF_LEAD_BUTTON02...............................");
		
		if (_gfButton2 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_gfButton2.setVisibility(View.GONE);
				}
			});
		}
    }
    
    public static void showGameFeatLaedWallButton03()
  	{
		Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON03...............................");
		
		if (_gfButton3 != null)
		{
			Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON03...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_gfButton3.setVisibility(View.VISIBLE);
				}
			});
		}
		else
		{
			Log.d("GameFeat", "INIT_GF_LEAD_BUTTON03...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					initGameFeatLaedWallButton03();
				}
			});
		}
    }
    
    public static void hideGameFeatLaedWallButton03()
  	{
		Log.d("GameFeat", "HIDE_GF_LEAD_BUTTON03...............................");
		
		if (_gfButton3 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_gfButton3.setVisibility(View.GONE);
				}
			});
		}
    }
    
    public static void showGameFeatLaedWallButton04()
  	{
		Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON04...............................");
		
		if (_gfButton4 != null)
		{
			Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON04...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_gfButton4.setVisibility(View.VISIBLE);
				}
			});
		}
		else
		{
			Log.d("GameFeat", "INIT_GF_LEAD_BUTTON04...............................");
			
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					initGameFeatLaedWallButton04();
				}
			});
		}
    }
    
    public static void hideGameFeatLaedWallButton04()
  	{
		Log.d("GameFeat", "HIDE_GF_LEAD_BUTTON04...............................");
		
		if (_gfButton4 != null)
		{
			me.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_gfButton4.setVisibility(View.GONE);
				}
			});
		}
    }

    private static Boolean getRandomBool()
    {
    	Boolean b= false;
    	
    	// Math.random is in [0, 1), so r is 0 or 1 with about equal chance; 0.3 gives 0.6 and r 0,
    	// returning true, while 0.7 gives 1.4 and r 1, returning false.
    	int r= (int)(Math.random() * 2);
    	
    	if (r == 0)
    		b= true;
    	
    	return b;
    }
    
    /**
     * true shows the AMoAd frame and false the GameFeat button, drawn again on every call, so one
     * screen can show a different network each time.
     */
    public static void showRandomLaedWallButton01_A()
  	{
		Log.d("LeadWallButton", "SHOW_RANDOM_LEAD_BUTTON01...............................");
		
		if (getRandomBool())
			showAppliPromotionLeadButton01_A();
		else
			showGameFeatLaedWallButton01();
    }
    
    /**
     * Hides both candidates because the caller does not know which one the last show picked;
     * hiding one that was never built does nothing while its view is null.
     */
    public static void hideRandomLaedWallButton01_A()
  	{
		Log.d("LeadWallButton", "HIDE_RANDOM_LEAD_BUTTON01...............................");
		
		hideAppliPromotionLeadButton01_A();
		hideGameFeatLaedWallButton01();
    }
    
    /**
     * Frames 1 A and 1 B share GameFeat button 1 as their alternative.
     */
    public static void showRandomLaedWallButton01_B()
  	{
		Log.d("LeadWallButton", "SHOW_RANDOM_LEAD_BUTTON01...............................");
		
		if (getRandomBool())
			showAppliPromotionLeadButton01_B();
		else
			showGameFeatLaedWallButton01();
    }
	
    public static void hideRandomLaedWallButton01_B()
  	{
		Log.d("LeadWallButton", "HIDE_RANDOM_LEAD_BUTTON01...............................");
		
		hideAppliPromotionLeadButton01_B();
		hideGameFeatLaedWallButton01();
    }
	
    public static void showRandomLaedWallButton02()
  	{
		Log.d("LeadWallButton", "SHOW_RANDOM_LEAD_BUTTON02...............................");
		
		if (getRandomBool())
			showAppliPromotionLeadButton02();
		else
			showGameFeatLaedWallButton02();
    }
    
    public static void hideRandomLaedWallButton02()
  	{
		Log.d("LeadWallButton", "HIDE_RANDOM_LEAD_BUTTON02...............................");
		
		hideAppliPromotionLeadButton02();
		hideGameFeatLaedWallButton02();
    }
    
    public static void showRandomLaedWallButton03()
  	{
		Log.d("LeadWallButton", "SHOW_RANDOM_LEAD_BUTTON03...............................");
		
		if (getRandomBool())
			showAppliPromotionLeadButton03();
		else
			showGameFeatLaedWallButton03();
    }
    
    public static void hideRandomLaedWallButton03()
  	{
		Log.d("LeadWallButton", "HIDE_RANDOM_LEAD_BUTTON03...............................");
		
		hideAppliPromotionLeadButton03();
		hideGameFeatLaedWallButton03();
    }
    
    public static void showRandomLaedWallButton04()
  	{
		Log.d("LeadWallButton", "SHOW_RANDOM_LEAD_BUTTON04...............................");
		
		if (getRandomBool())
			showAppliPromotionLeadButton04();
		else
			showGameFeatLaedWallButton04();
    }
    
    public static void hideRandomLaedWallButton04()
  	{
		Log.d("LeadWallButton", "HIDE_RANDOM_LEAD_BUTTON04...............................");
		
		hideAppliPromotionLeadButton04();
		hideGameFeatLaedWallButton04();
    }


    //////////////// AppBank Fello ////////////////
    
    public static void showAppBankFelloInterStitial()
    {
    	Log.d("AppBankFello", "SHOW_APPBANKFELL_INTERSTITIAL...............................");
    	
    	me.runOnUiThread(new Runnable()
    	{
    		public void run()
    		{
    		}
    	});
    }

    
    //////////////// CATS ////////////////
    
    static CatsLtvManager _ltvManager;
    
	/**
	 * Sends the launch conversion once per game instance created in onCreate, and keeps an LTV
	 * manager built on the same ad manager for sendCATSLtv.
	 */
	private void initCATS()
	{
		CatsAdManager adManager = new CatsAdManager(this);
		adManager.sendConversion();
		
		_ltvManager = new CatsLtvManager(adManager);
	}
	
	/**
	 * Requires initCATS to have run; both LTV conversions are posted to the UI thread and sent in
	 * a fixed order.
	 */
	public static void sendCATSLtv()
	{
		Log.d("CATS", "SEND_CATS_LTV...............................");
		
		me.runOnUiThread(new Runnable()
		{
			public void run()
			{
				_ltvManager.sendLtvConversion(Nerutaro.CATS_LTV01);
				_ltvManager.sendLtvConversion(Nerutaro.CATS_LTV02);
			}
		});
	}
	
	
    //////////////// LocalNotification ////////////////
	
	public static void setLocalNotification(String message, int interval, int nId)
	{
		Log.d("LocalNotification", "SET_LOCAL_NOTIFICATION...............................");

		
		// Clears any alarm already set for this nId before scheduling a new one, so each nId has
		// at most one pending alarm.
		cancelLocalNotification(nId);
		
		PendingIntent sender = getPendingIntent(message, nId);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// interval counts seconds from now: 3600 fires one hour after the call, and RTC_WAKEUP
		// wakes the device when it is due.
		calendar.add(Calendar.SECOND, interval);
		
		
		AlarmManager am = (AlarmManager)me.getSystemService(ALARM_SERVICE);
		am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
	}
	
	private static void cancelLocalNotification(int nId)
	{
		// The cancel intent carries a null message, but PendingIntent matching ignores extras, so
		// it still matches the alarm set with the same nId request code.
		PendingIntent sender = getPendingIntent(null, nId);

		AlarmManager am = (AlarmManager)me.getSystemService(ALARM_SERVICE);
		am.cancel(sender);
	}
	
	private static PendingIntent getPendingIntent(String message, int nId)
	{
		// nId is both the request code that keeps alarms apart and an extra for
		// LocalNotificationReceiver; FLAG_UPDATE_CURRENT replaces the message in a matching
		// existing PendingIntent.
		Intent i = new Intent(me.getApplicationContext(), LocalNotificationReceiver.class);
		i.putExtra("notification_id", nId);
		i.putExtra("message", message);
		
		return PendingIntent.getBroadcast(me, nId, i, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * 1136 and 960 only choose the reference height that showWebView uses to size the strip left
	 * above the page.
	 */
	public static void showWebView1136(String strUrl)
	{
		_strUrl= strUrl;
		_nWebType= 1;
		
		showWebView();
	}

	public static void showWebView960(String strUrl)
	{
		_strUrl= strUrl;
		_nWebType= 2;
		
		showWebView();
	}

	/**
	 * Sizes a bottom-aligned WebView to the display height less 100 / fHeight of it. With type 2
	 * on a 1920 px display the strip is 200 px and the web view 1720 px; with type 1 the strip is
	 * about 169 px on the same display.
	 */
	public static void showWebView()
	{
		me.runOnUiThread(new Runnable()
		{
			public void run()
			{
		        WindowManager wm = (WindowManager)me.getSystemService(Context.WINDOW_SERVICE);
		        Display disp = wm.getDefaultDisplay();

		        float fHeight;
		        
		        if (_nWebType == 1)
		        	fHeight = 1136.0f;
		        else
		        	fHeight = 960.0f;
		        float f= 100.0f / fHeight;
		        
		        float fWebH= disp.getHeight() - (disp.getHeight() * f);

		        // 画面のメトリクスを取得
				DisplayMetrics metrics = new DisplayMetrics();
				me.getWindowManager().getDefaultDisplay().getMetrics(metrics);
				
		        // Dividing by density here and multiplying by it below gives back fWebH.
		        float dip= fWebH / metrics.density;

				// The first call builds the layouts and the WebView; later calls only load the new
				// URL and show it again, keeping the height computed on the first call.
				if (_WebView == null)
				{
					RelativeLayout mainWebView = new RelativeLayout(me);
					
					LinearLayout lineaWebView= new LinearLayout(me);
					RelativeLayout.LayoutParams layoutParams=
					new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT,
							(int)(dip * me.getResources().getDisplayMetrics().density));
					
					// Bottom alignment leaves the strip at the top uncovered, so that part of the
					// game stays visible above the page.
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					lineaWebView.setGravity(Gravity.CENTER_HORIZONTAL);
					lineaWebView.setLayoutParams(layoutParams);
					
					_WebView= new WebView(me);
					_WebView.loadUrl(_strUrl);
					lineaWebView.addView(_WebView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
					
					mainWebView.addView(lineaWebView);
					
					me.addContentView(mainWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				}
				else
				{
					_WebView.loadUrl(_strUrl);
					_WebView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Hides the WebView rather than removing it, so the next showWebView reuses it with its
	 * earlier height.
	 */
	public static void closeWebWiew()
	{
		me.runOnUiThread(new Runnable()
		{
			public void run()
			{
				if (_WebView != null)
				{
					_WebView.setVisibility(View.GONE);
				}
			}
		});
	}
	
	
    
	private void initGoogleAnalystics()
	{
	}
	
	/**
	 * Sets the "&cd" field on the shared tracker, then sends an app-view hit; the field stays set
	 * on that tracker for later hits as well.
	 */
	public static void GATrackView(String view)
	{	
		Log.d("HizaKakkun","GATrackView");
		
		Tracker gatracker = EasyTracker.getInstance(me);
		gatracker.set( "&cd" , view );
		gatracker.send( MapBuilder.createAppView().build() );
	}
	
	/**
	 * Any value of 0 or below sends the event with a null value, so 0 and -5 both send none, while
	 * 3 sends 3L.
	 */
	@SuppressLint("UseValueOf")
	public static void GATrackEvent(String category,String action,String label,int value)
	{	
		Log.d("HizaKakkun","GATrackEvent");
		
		EasyTracker gatracker = EasyTracker.getInstance(me);
		//0以下の時はnull
		Long lValue = null;
		
		if( value > 0 ){
			lValue = new Long( value );
		}
		gatracker.send( MapBuilder.createEvent( category , action , label , lValue ).build() );
	}
	
    /**
	 * 起動しているパッケージのバージョンを取得
	 * @return バージョン名
	 */
	public static String getVersionNnmber(){

		// Looks up the package named by getContext's context; if the lookup throws, the initial
		// versionName is returned unchanged.
		PackageManager pm = getContext().getPackageManager();
		PackageInfo packageInfo = null;
		String versionName = "";
		
		try{
			packageInfo = pm.getPackageInfo(getContext().getPackageName(), 0);
			versionName = packageInfo.versionName;
			
		}catch(PackageManager.NameNotFoundException e){
			e.printStackTrace();
		}
		
		
		return versionName;
	}
}
