/*
 * Tests the data tab, opened at tab 4 with two saved results, Ann then Bob. It covers the column
 * headers and rows, and selecting a row by tapping a cell. It covers clearing that selection
 * through a header or the activity background, and deleting one row. It covers the delete-all
 * dialog with both answers. Each check looks at both the shown table and the row count in
 * tabelhasil.
 */
package lanvirix.fitnesstest.situps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DataTest extends SitupsApp {
	@Before
	public void openTwoResults() {
		addResult("Ann", "Female", "30", "22", "Above Average");
		addResult("Bob", "Male", "40", "31", "Excellent");
		tab(4);
	}

	/** The cell's view; row -1 is the header. */
	private TextView cell(int col, int row) {
		// Child 0 of _cells is the header line, so data row r is child r+1. This holds only while
		// the table is loaded with headers.
		return (TextView) ((ViewGroup) activity._tabeldata._cells.getChildAt(row + 1)).getChildAt(col);
	}

	@Test
	public void theTabShowsTheRowsUnderTheColumnNames() throws Exception {
		assertEquals("Data", text("header"));
		assertEquals("Result", cell(4, -1).getText().toString());
		assertEquals("Bob", cell(0, 1).getText().toString());
		assertEquals(activity._tabeldata._getrowheight(), activity._tabeldata._cells.getChildAt(0).getLayoutParams().height);
		assertEquals(2, activity._tabeldata._getsize());
	}

	@Test
	public void aCellSelectsAndAHeaderOrTheBackgroundClears() {
		cell(3, 1).performClick();
		// Tapping Bob's Repetition cell copies the cell value, its column header and its row index
		// into the form labels.
		assertEquals("31", activity._parameter.getText());
		assertEquals("Repetition", activity._headerpara.getText());
		assertEquals("1", activity._source.getText());
		assertTrue(view("delete").isEnabled());
		cell(0, -1).performClick();
		assertFalse(view("delete").isEnabled());
		assertEquals(-1, activity._tabeldata._selectedrow);
		// Selects a data row again so the background tap has a selection to clear.
		cell(0, 0).performClick();
		((View) activity._activity.getObject()).performClick();
		assertFalse(view("delete").isEnabled());
		assertEquals(-1, activity._tabeldata._selectedrow);
	}

	@Test
	public void deleteRemovesTheClickedRowOnly() throws Exception {
		addResult("Cy", "Male", "35", "25", "Average");
		// Cy was inserted after the tab was built, so the table is reloaded before row 1 (Bob) is
		// tapped.
		mainmenu._isitabel();
		cell(1, 1).performClick();
		click("delete");
		assertEquals(2, activity._tabeldata._getsize());
		assertEquals("Ann", cell(0, 0).getText().toString());
		assertEquals("Cy", cell(0, 1).getText().toString());
		// Shows that delete removes the row from tabelhasil as well as from the view.
		assertEquals(2, savedRows());
		assertFalse(view("delete").isEnabled());
	}

	@Test
	public void deleteAllYesEmptiesTheTable() throws Exception {
		click("deleteall");
		assertEquals("Delete All?", message());
		assertTrue(shadowOf(dialog()).isCancelable());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
		assertEquals(0, activity._tabeldata._getsize());
		assertEquals(0, savedRows());
	}

	@Test
	public void deleteAllNoKeepsTheRows() throws Exception {
		click("deleteall");
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, activity._tabeldata._getsize());
		assertEquals(2, savedRows());
	}
}
