/*
 * Shows a bundled HTML page in a full-screen WebView with JavaScript on, with an AdMob banner in
 * its own container. The ad setup matches the home screen: the banner loads at creation, while the
 * interstitial is only set up until admob_interstial requests it and then shows it.
 */
package com.BELDANEX.siminfo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Web_Activity extends Activity {

	private WebView wbvBkDetails;
	AdView adViewAdMobBanner;
	InterstitialAd adMobInterstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Placed before setContentView, since window features cannot be requested after content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_web);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		wbvBkDetails = findViewById(R.id.wbv_about_bk);

		// Transparent so the layout's own background shows behind the page.
		wbvBkDetails.setBackgroundColor(Color.TRANSPARENT);
		wbvBkDetails.loadUrl("file:///android_asset/indexsims.html");
		// Without a WebViewClient, clicked links would go to an external browser; with it they
		// load inside this view, and setting it after loadUrl still covers later navigation.
		wbvBkDetails.setWebViewClient(new WebViewClient());
		wbvBkDetails.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		wbvBkDetails.getSettings().setJavaScriptEnabled(true);

		load_ad_mob_latest();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back always closes this screen, even after the WebView has left its first page, so
		// in-page history is never stepped back through.
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	public void load_ad_mob_latest() {
		adViewAdMobBanner = new AdView(this);
		adViewAdMobBanner.setAdSize(AdSize.BANNER);
		adViewAdMobBanner.setAdUnitId(getString(R.string.admob_banner_id));

		RelativeLayout adViewAdMobBannerLayout = this.findViewById(R.id.lay_admob_banner);
		adViewAdMobBannerLayout.addView(adViewAdMobBanner);

		AdRequest adRequest = new AdRequest.Builder().build();
		adViewAdMobBanner.loadAd(adRequest);

		adMobInterstitial = new InterstitialAd(this);
		adMobInterstitial.setAdUnitId(getString(R.string.admob_intrstl_id));
	}

	public void admob_interstial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		adMobInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (adMobInterstitial.isLoaded()) {
					adMobInterstitial.show();
				}
			}
		});
		adMobInterstitial.loadAd(adRequest);
	}

}
