/*
 * Base of the app tests. Before each test it resets the statics that mark a running process,
 * builds mainmenu through its full lifecycle and runs the looper briefly. The helpers find views
 * by tag, type text and click, and idle after each action. Other helpers write and count
 * tabelhasil rows through mainmenu._sql, and read or answer the most recent AlertDialog.
 */
package lanvirix.fitnesstest.situps;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Launches the app as a new process would, and drives it through its views as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class SitupsApp {
	protected ActivityController<mainmenu> controller;
	protected mainmenu activity;

	@Before
	public void launch() {
		// Robolectric keeps static fields between tests: start each test as a new process.
		mainmenu.processBA = null;
		mainmenu.isFirst = true;
		main.processGlobalsRun = false;
		starter.processBA = null;
		controller = Robolectric.buildActivity(mainmenu.class).setup();
		activity = controller.get();
		// Lets the work the activity posted during create run before the test starts.
		idle();
	}

	protected static void idle() {
		// 100 ms of looper time lets posted UI work and new dialogs settle; work delayed beyond
		// that stays queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	protected void tab(int position) {
		activity._menubawah._tabviews.get(position).performClick();
		idle();
	}

	protected View view(String tag) {
		// Searches the whole window, so a tag must be unique across the screen.
		return activity.getWindow().getDecorView().findViewWithTag(tag);
	}

	protected String text(String tag) {
		return ((TextView) view(tag)).getText().toString();
	}

	protected void type(String tag, String value) {
		((TextView) view(tag)).setText(value);
	}

	protected void click(String tag) {
		view(tag).performClick();
		idle();
	}

	/** A saved result, as Save stores it. */
	protected static void addResult(String... values) {
		// Binds the five values in column order without naming columns, so tabelhasil must have
		// exactly five columns.
		mainmenu._sql.ExecNonQuery2("INSERT INTO tabelhasil VALUES (?, ?, ?, ?, ?)", anywheresoftware.b4a.keywords.Common.ArrayToList(values));
	}

	protected static int savedRows() {
		android.database.Cursor c = mainmenu._sql.ExecQuery("SELECT COUNT(*) FROM tabelhasil");
		c.moveToFirst();
		return c.getInt(0);
	}

	protected static AlertDialog dialog() {
		// Casts the most recent dialog of any kind, so it assumes that dialog is an AlertDialog.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	protected static String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	protected static void answer(int button) {
		// The button click runs the dialog's listener, and idle lets the work that listener posted
		// finish.
		dialog().getButton(button).performClick();
		idle();
	}
}
