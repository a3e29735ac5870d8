/*
 * Tests the measurement form at tab 3. It covers typing the name, age and repetitions, choosing a
 * gender, and Process setting the level. It also covers Reset, and Save with its confirm dialog.
 * The messages for missing data, a missing gender and saving before Process are read from the
 * latest dialog.
 */
package lanvirix.fitnesstest.situps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MeasureTest extends SitupsApp {
	@Before
	public void openTheForm() {
		tab(3);
	}

	private void fill(String name, String age, String repetitions) {
		type("isiname", name);
		type("isiageth", age);
		type("isirhr", repetitions);
	}

	@Test
	public void checkingAGenderShowsItAndItsLevel() {
		// At age 30, 22 repetitions rate Average for a male and Above Average for a female. The
		// level changes as soon as the gender changes.
		fill("Ann", "30", "22");
		click("male");
		assertEquals("Male", text("jktamp"));
		assertEquals("Average", text("levelresult"));
		click("female");
		assertEquals("Female", text("jktamp"));
		assertEquals("Above Average", text("levelresult"));
	}

	@Test
	public void processGivesTheLevelAtEachBandEdge() {
		// Checks both sides of every band boundary at age 30. For example, male 16 is Poor and 17
		// is Below Average, while female 25 is Above Average and 26 is Excellent.
		String[][] cases = {{"male", "16", "Poor"}, {"male", "17", "Below Average"}, {"male", "19", "Below Average"},
				{"male", "20", "Average"}, {"male", "25", "Average"}, {"male", "26", "Above Average"},
				{"male", "30", "Above Average"}, {"male", "31", "Excellent"}, {"female", "8", "Poor"},
				{"female", "9", "Below Average"}, {"female", "14", "Below Average"}, {"female", "15", "Average"},
				{"female", "20", "Average"}, {"female", "21", "Above Average"}, {"female", "25", "Above Average"},
				{"female", "26", "Excellent"}};
		// The age stays 30 throughout; each round changes only the gender and the repetitions.
		fill("Ann", "30", "0");
		for (String[] c : cases) {
			((RadioButton) view(c[0])).setChecked(true);
			type("isirhr", c[1]);
			click("button1");
			// The assertion message names the gender and the count, so a failure shows which case
			// broke.
			assertEquals(c[0] + " " + c[1], c[2], text("levelresult"));
		}
	}

	@Test
	public void processWithEmptyOrPartDataAsksToCheck() {
		click("button1");
		assertEquals("Data not complete, please check again", message());
		assertEquals("Attention", shadowOf(dialog()).getTitle().toString());
		// The first dialog is dismissed so that the next message() reads the new one.
		dialog().dismiss();
		type("isiname", "Ann");
		click("button1");
		assertEquals("Data not complete, please check again", message());
	}

	@Test
	public void processWithoutGenderAsksForIt() {
		fill("Ann", "30", "22");
		click("button1");
		assertEquals("Select Gender", message());
		assertEquals("?", text("levelresult"));
	}

	@Test
	public void resetClearsTheForm() {
		fill("Ann", "30", "22");
		click("male");
		click("button2");
		for (String tag : new String[] {"isiname", "isiageth", "isirhr", "jktamp"})
			assertEquals(tag, "", text(tag));
		assertEquals("?", text("levelresult"));
		assertFalse(((RadioButton) view("male")).isChecked());
		// Reset also returns focus to the name field.
		assertTrue(view("isiname").isFocused());
	}

	@Test
	public void saveBeforeProcessAsksForProcess() {
		click("button3");
		assertEquals("Please, Push Process Button First", message());
	}

	@Test
	public void saveYesStoresTheRowAndShowsTheData() throws Exception {
		fill("Ann", "30", "22");
		click("female");
		click("button3");
		assertEquals("Save Data?", message());
		// Save's dialog cannot be cancelled, so only Yes or No closes it.
		assertFalse(shadowOf(dialog()).isCancelable());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("save", ShadowToast.getTextOfLatestToast());
		// After a confirmed save the app switches to the data tab, which holds the single row just
		// stored.
		assertEquals(4, activity._menubawah._getcurrentindex());
		assertEquals("Data", text("header"));
		table t = activity._tabeldata;
		assertEquals(1, t._getsize());
		for (int col = 0; col < 5; col++)
			assertEquals(new String[] {"Ann", "Female", "30", "22", "Above Average"}[col], t._getvalue(col, 0));
	}

	@Test
	public void saveNoStoresNothing() {
		fill("Ann", "30", "22");
		click("male");
		click("button3");
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0, savedRows());
		assertEquals("Measurement", text("header"));
	}
}
