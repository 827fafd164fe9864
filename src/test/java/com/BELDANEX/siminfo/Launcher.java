/*
 * Runs as a test but asserts nothing: it sends Robolectric's log to standard output and dumps the
 * main activity's view tree, so the app's startup can be inspected.
 */
package com.BELDANEX.siminfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowView;

/** Starts the app and prints its log and main screen. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		MainClass main = Robolectric.buildActivity(MainClass.class).setup().get();
		ShadowView.dump(main.findViewById(android.R.id.content));
	}
}
