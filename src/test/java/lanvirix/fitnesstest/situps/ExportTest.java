/*
 * Tests the Excel and Share buttons on the data tab. Excel writes a dated CSV into the files dir
 * and reports where it went. Share mails that CSV as a read-granted attachment served by
 * fileprovider.Provider. A denied notification permission and an empty table must each produce
 * neither a file, a toast nor a mail.
 */
package lanvirix.fitnesstest.situps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

public class ExportTest extends SitupsApp {
	/**
	 * Header line then one row. The name holds a comma and quotes, so it is wrapped and its quotes
	 * are doubled.
	 */
	private static final String CSV = "Name,Gender,Age,Repetition,Result\n\"Doe, \"\"J\"\"\",Male,40,31,Excellent\n";

	private File csv() {
		// The name carries the current date as four-digit year, two-digit month and two-digit day,
		// matching what the app is expected to write.
		return new File(activity.getFilesDir(), String.format("Sit-Ups Test Data %tY%<tm%<td.csv", new Date()));
	}

	private void openResults() {
		addResult("Doe, \"J\"", "Male", "40", "31", "Excellent");
		tab(4);
	}

	@Test
	public void excelWritesTheCsvAndTellsWhere() throws Exception {
		openResults();
		click("excel");
		assertEquals(CSV, new String(Files.readAllBytes(csv().toPath()), StandardCharsets.UTF_8));
		assertEquals("Saved in " + activity.getFilesDir(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareMailsTheCsvThroughTheProvider() throws Exception {
		// Registers the provider under the same authority that _getfileuri builds, so the resolver
		// can open the attachment.
		Robolectric.setupContentProvider(fileprovider.Provider.class, "lanvirix.fitnesstest.situps.provider");
		openResults();
		click("share");
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, mail.getFlags());
		assertEquals("Sit-Ups Test Data " + csv().getName(), mail.getStringExtra(Intent.EXTRA_SUBJECT));
		Uri attachment = mail.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
		// Reading the attachment through the resolver shows that the provider serves exactly the
		// exported file.
		try (InputStream in = activity.getContentResolver().openInputStream(attachment)) {
			assertEquals(CSV, new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	@Test
	public void aDeniedPermissionWritesAndMailsNothing() {
		// With notifications disabled, Share first asks for POST_NOTIFICATIONS.
		shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
		openResults();
		click("share");
		assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
		// Answers the permission request directly with a denial; the request code is 1.
		activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_DENIED});
		idle();
		assertFalse(csv().exists());
		assertNull(ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void anEmptyTableWritesAndMailsNothing() {
		// No results were added, so both buttons act on an empty table.
		tab(4);
		click("excel");
		click("share");
		assertFalse(csv().exists());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
