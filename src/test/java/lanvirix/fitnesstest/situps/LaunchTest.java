package lanvirix.fitnesstest.situps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;

import java.io.File;

public class LaunchTest extends SitupsApp {
	@Test
	public void launchCopiesTheAssetsOpensTheDatabaseAndBuildsTheMenu() {
		for (String name : new String[] {main._f1, main._f2, "situps.db", "situps.mp4"})
			assertTrue(name, new File(activity.getFilesDir(), name).exists());
		Cursor c = mainmenu._sql.ExecQuery("SELECT COUNT(*) FROM tabelhasil");
		c.moveToFirst();
		assertEquals(0, c.getInt(0));
		assertEquals(7, activity._menubawah._tabviews.size());
		assertEquals("Sit-Ups Test", text("header"));
	}
}
