/*
 * Robolectric tests drive MainClass and Web_Activity and check their ad calls by reading back the
 * log lines the stub SDK classes write, grouped by tag. Before each test the static ad_counter is
 * zeroed and a fresh MainClass is built through setup, so every test starts from the same
 * placement. The button helper finds views by their position under the content root. The exit
 * helper turns System.exit into an exception, so the exit status can be asserted without stopping
 * the JVM.
 */
package com.BELDANEX.siminfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.security.Permission;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private MainClass main;

	@Before
	public void startMain() {
		// ad_counter is static, so zeroing it before building the activity gives every test the
		// same starting placement.
		MainClass.ad_counter = 0;
		main = Robolectric.buildActivity(MainClass.class).setup().get();
	}

	private static Web_Activity web() {
		return Robolectric.buildActivity(Web_Activity.class).setup().get();
	}

	private static List<String> log(String tag) {
		// Only the message text is kept, in logged order, so tests can compare whole call
		// sequences.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	/**
	 * Positions follow the child order of the layout's root: the tests use 0 for SIM info, 1 for
	 * more apps and 2 for exit.
	 */
	private View button(int index) {
		return ((ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0))
				.getChildAt(index);
	}

	private static View banner(Activity activity) {
		return ((ViewGroup) activity.findViewById(R.id.lay_admob_banner)).getChildAt(0);
	}

	// Runs action with System.exit throwing; returns "exit STATUS" or null.
	private static String exit(Runnable action) {
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) {
			}

			// Only exit is blocked; the empty checkPermission lets every other check go through,
			// including removing this manager.
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			return null;
		} catch (RuntimeException e) {
			Throwable cause = e;
			// The SecurityException can arrive wrapped, so the innermost cause is read; any other
			// runtime failure also returns its root message rather than null.
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			return cause.getMessage();
		} finally {
			// Removing the manager afterwards keeps the exit override from leaking into later
			// tests.
			System.setSecurityManager(null);
		}
	}

	@Test
	public void mainScreenOpensFullScreenWithBannerAndCachedPlacements() {
		assertNotEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertSame(main.adViewAdMobBanner, banner(main));
		// The banner loads once, then all three placements are cached before the first resume
		// shows alert.
		assertEquals(Arrays.asList("loadAd admob-banner"), log("AdView"));
		assertEquals(Arrays.asList("loadAdToCache leadbolt-alert", "loadAdToCache leadbolt-appwall",
				"loadAdToCache leadbolt-interstitial", "loadAd leadbolt-alert"), log("AdController"));
	}

	@Test
	public void eachResumeShowsTheNextPlacementAcrossActivities() {
		Robolectric.buildActivity(MainClass.class).setup().pause().resume().pause().resume();
		Robolectric.buildActivity(MainClass.class).setup().pause().resume();
		// Six resumes advance the static counter: one from startMain, three from the second
		// activity and two from the third. The expected order repeats alert, interstitial,
		// appwall, interstitial and carries across instances.
		assertEquals("[alert, interstitial, appwall, interstitial, alert, appwall]", log("AdController").stream()
				.filter(line -> line.startsWith("loadAd ")).toList().toString().replace("loadAd leadbolt-", ""));
	}

	@Test
	public void simInfoButtonStartsTheWebScreen() {
		button(0).performClick();
		assertEquals(Web_Activity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void moreAppsButtonOpensTheStoreSearch() {
		button(1).performClick();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=pub:\"ExamplePublisher\"", store.getDataString());
	}

	@Test
	public void exitButtonFinishesAndExitsWithZero() {
		assertEquals("exit 0", exit(() -> button(2).performClick()));
		assertTrue(main.isFinishing());
	}

	@Test
	public void onlyAnOkResultToRequest100EndsTheApp() {
		assertNull(exit(() -> main.onActivityResult(100, Activity.RESULT_CANCELED, null)));
		assertNull(exit(() -> main.onActivityResult(101, Activity.RESULT_OK, null)));
		// Cancelled results and other request codes return without exiting; only request 100 with
		// RESULT_OK exits with status 0.
		assertEquals("exit 0", exit(() -> main.onActivityResult(100, Activity.RESULT_OK, null)));
		assertTrue(main.isFinishing());
	}

	@Test
	public void interstitialLoadsThenShowsOnBothScreens() {
		main.admob_interstial();
		web().admob_interstial();
		// The stub posts onAdLoaded to the main looper, so without idling only the two loadAd
		// lines would be logged.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("loadAd admob-interstitial", "show admob-interstitial",
				"loadAd admob-interstitial", "show admob-interstitial"), log("InterstitialAd"));
	}

	@Test
	public void webScreenShowsTheBundledPage() throws Exception {
		Web_Activity web = web();
		assertSame(web.adViewAdMobBanner, banner(web));
		WebView page = web.findViewById(R.id.wbv_about_bk);
		assertEquals("file:///android_asset/indexsims.html", shadowOf(page).getLastLoadedUrl());
		// read returns -1 on an empty stream, so this checks that the bundled page has content.
		assertNotEquals(-1, web.getAssets().open("indexsims.html").read());
		assertTrue(page.getSettings().getJavaScriptEnabled());
		assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, page.getSettings().getLayoutAlgorithm());
		assertNotNull(page.getWebViewClient());
	}

	@Test
	public void backKeyFinishesTheWebScreenAndOtherKeysDoNot() {
		Web_Activity web = web();
		assertFalse(web.onKeyDown(KeyEvent.KEYCODE_A, null));
		assertFalse(web.isFinishing());
		assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertTrue(web.isFinishing());
	}
}
