// Stand-in for the LeadBolt SDK's ad placement: logs each cache and show; no network.
package com.fhgpqvxvgnr;

import android.app.Activity;
import android.util.Log;

public class AdController {

	private final String sectionId;

	public AdController(Activity activity, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadAdToCache() {
		Log.i("AdController", "loadAdToCache " + sectionId);
	}

	public void loadAd() {
		Log.i("AdController", "loadAd " + sectionId);
	}
}
