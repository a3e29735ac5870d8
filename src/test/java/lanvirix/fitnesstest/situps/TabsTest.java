/*
 * Robolectric tests that pick main-menu tabs by index through tab() and check each tab's header
 * and content. The tabs show the home image, the procedure and about pages as file URLs from the
 * app's files folder, a video that holds a wake lock only while it plays, and a link intent. Views
 * are looked up by name through view() and text(), and state is shared through the activity, main,
 * mainmenu and controller fields.
 */
package lanvirix.fitnesstest.situps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

public class TabsTest extends SitupsApp {
	/**
	 * Checks that file access is on, since the pages are file URLs, then returns the URL that
	 * Robolectric's shadow recorded last.
	 */
	private String loadedUrl() {
		WebView page = (WebView) view("isicontent");
		assertTrue(page.getSettings().getAllowFileAccess());
		return shadowOf(page).getLastLoadedUrl();
	}

	@Test
	public void homeShowsTheImageAgain() {
		// Going to tab 3 first means tab 0 must bring the image back and hide panel1 itself,
		// rather than pass on the start state.
		tab(3);
		tab(0);
		assertEquals(View.GONE, view("panel1").getVisibility());
		assertEquals(View.VISIBLE, view("imageview1").getVisibility());
		assertEquals("Sit-Ups Test", text("header"));
	}

	@Test
	public void procedureShowsTheCopiedPage() {
		tab(1);
		assertEquals("Test Procedure", text("header"));
		assertEquals("file://" + activity.getFilesDir() + "/" + main._fileprocedure, loadedUrl());
	}

	@Test
	public void aboutShowsTheCopiedPage() {
		tab(5);
		assertEquals("About", text("header"));
		assertEquals("file://" + activity.getFilesDir() + "/" + main._fileabout, loadedUrl());
	}

	@Test
	public void videoPlaysWithTheScreenKeptOnUntilAnotherTab() {
		tab(2);
		assertEquals("Sit-Ups Test Video", text("header"));
		assertTrue(mainmenu._player.getIsPlaying());
		// Leaving the video tab must both stop the player and release the wake lock, so both are
		// checked again after tab(3).
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		tab(3);
		assertFalse(mainmenu._player.getIsPlaying());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void videoPausesWithTheActivityAndPlaysOnResume() {
		tab(2);
		controller.pause();
		assertFalse(mainmenu._player.getIsPlaying());
		controller.resume();
		idle();
		assertTrue(mainmenu._player.getIsPlaying());
	}

	@Test
	public void moreAppOpensTheStorePage() {
		tab(6);
		// Only the action and the https scheme of the started intent are checked, not the full
		// link.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https", started.getData().getScheme());
	}
}
