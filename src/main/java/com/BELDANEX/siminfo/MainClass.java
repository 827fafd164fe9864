/*
 * Home screen that goes full screen, adds an AdMob banner, caches three AdController ads and shows
 * one of them on each resume. Its buttons open the bundled page screen, run a store search or end
 * the process. onCreate fills the ad fields, so showLeadBoltAd and admob_interstial rely on it
 * having run first.
 */
package com.BELDANEX.siminfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.fhgpqvxvgnr.AdController;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainClass extends Activity {

	private AdController ad_alert;
	private AdController ad_appwall;
	private AdController ad_interstitial;

	AdView adViewAdMobBanner;
	InterstitialAd adMobInterstitial;
	/**
	 * Static, so the count carries over to new instances of this activity within one process and
	 * the rotation keeps going instead of starting again.
	 */
	static int ad_counter = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Runs after setContentView because it looks up the banner container in the inflated
		// layout.
		load_ad_mob_latest();

		ad_alert = new AdController(this, getResources().getString(
				R.string.leadbolt_section_id_alert));
		ad_appwall = new AdController(this, getResources().getString(
				R.string.leadbolt_section_id_appwall));
		ad_interstitial = new AdController(this, getResources().getString(
				R.string.leadbolt_section_id_interstitial));

		ad_alert.loadAdToCache();
		ad_appwall.loadAdToCache();
		ad_interstitial.loadAdToCache();
	}

	@Override
	protected void onResume() {
		showLeadBoltAd();

		super.onResume();
	}

	public void sim_onClick(View v) {
		Intent intent = new Intent(MainClass.this, Web_Activity.class);
		startActivity(intent);
	}

	public void more_onClick(View v) {
		String myUrl = "market://search?q=pub:\"ExamplePublisher\"";
		Intent goToMarket = new Intent(Intent.ACTION_VIEW,
				Uri.parse(myUrl));
		startActivity(goToMarket);
	}


	public void exit_onClick(View v) {
		finish();
		// finish alone would close only this activity; System.exit then ends the whole process.
		System.exit(0);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		System.out.println("Data come from: " + data);
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 100 with RESULT_OK closes the app; any other result goes no further
		// than the superclass call above.
		if (requestCode == 100) {
			if (resultCode == RESULT_OK) {
				finish();
				System.exit(0);
			}
		}
	}

	public void load_ad_mob_latest() {
		adViewAdMobBanner = new AdView(this);
		adViewAdMobBanner.setAdSize(AdSize.BANNER);
		adViewAdMobBanner.setAdUnitId(getString(R.string.admob_banner_id));

		RelativeLayout adViewAdMobBannerLayout = this.findViewById(R.id.lay_admob_banner);
		adViewAdMobBannerLayout.addView(adViewAdMobBanner);

		AdRequest adRequest = new AdRequest.Builder().build();
		adViewAdMobBanner.loadAd(adRequest);

		// The interstitial only gets its unit id here; no ad is requested until admob_interstial
		// runs.
		adMobInterstitial = new InterstitialAd(this);
		adMobInterstitial.setAdUnitId(getString(R.string.admob_intrstl_id));
	}

	public void admob_interstial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		// The listener shows the ad as soon as it has loaded, so one call both fetches and
		// displays it.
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

	// Rotates between app wall, interstitial and alert ads on each resume
	public void showLeadBoltAd() {
		// Worked example: counts 1 to 6 give alert, interstitial, app wall, interstitial, alert,
		// app wall; the %3 test comes first, so 6 picks the app wall.
		ad_counter++;
		if (ad_counter % 3 == 0) {
			ad_appwall.loadAd();
		} else if (ad_counter % 2 == 0) {
			ad_interstitial.loadAd();
		} else {
			ad_alert.loadAd();
		}
	}
}
