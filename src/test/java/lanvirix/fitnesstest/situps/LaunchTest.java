/*
 * Tests a fresh launch. The two pages, the database and the video must be copied into the files
 * dir, and the database must start empty. The bottom menu must have seven tabs and the header must
 * read Sit-Ups Test. An Access Internal Storage notification must be posted. It also tests that
 * saved rows survive a new process, and that a denied notification permission still leaves a
 * working, empty database.
 */
package lanvirix.fitnesstest.situps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageManager;

import org.junit.Test;

import java.io.File;

public class LaunchTest extends SitupsApp {
	@Test
	public void launchCopiesTheAssetsOpensTheDatabaseAndBuildsTheMenu() {
		for (String name : new String[] {main._fileprocedure, main._fileabout, "situps.db", "situps.mp4"})
			assertTrue(name, new File(activity.getFilesDir(), name).exists());
		assertEquals(0, savedRows());
		assertEquals(7, activity._menubawah._tabviews.size());
		assertEquals("Sit-Ups Test", text("header"));
		Notification n = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("Access Internal Storage", n.extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void aNewProcessKeepsTheSavedResults() {
		addResult("Ann", "Female", "30", "22", "Above Average");
		// launch() resets the process statics after the activity is destroyed, so only the
		// database file can carry the row across.
		controller.pause().stop().destroy();
		launch();
		assertEquals(1, savedRows());
	}

	@Test
	public void aDeclinedNotificationPermissionStillCopiesAndOpensTheDatabase() throws Exception {
		controller.pause().stop().destroy();
		// Deleting the database forces the next launch to copy it again.
		new File(activity.getFilesDir(), "situps.db").delete();
		shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
		launch();
		activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_DENIED});
		idle();
		assertTrue(new File(activity.getFilesDir(), "situps.db").exists());
		tab(4);
		assertEquals(0, activity._tabeldata._getsize());
	}
}
