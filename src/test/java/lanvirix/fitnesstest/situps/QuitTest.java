/*
 * Tests the back key, which opens a Quit dialog that cannot be cancelled. Yes finishes the
 * activity and kills the process; No leaves both running. It also checks that ad consent is logged
 * as not required and that the banner sits at the ads panel, full screen width.
 */
package lanvirix.fitnesstest.situps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

public class QuitTest extends SitupsApp {
	private void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertEquals("Quit?", message());
		assertFalse(shadowOf(dialog()).isCancelable());
	}

	@Test
	public void backThenYesEndsTheApp() {
		// Killed processes are recorded across tests, so the record is cleared before checking.
		ShadowProcess.clearKilledProcesses();
		back();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void backThenNoStays() {
		ShadowProcess.clearKilledProcesses();
		back();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void consentNotRequiredThenTheBannerSitsAtTheAdsPanel() throws Exception {
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Consent: NOT_REQUIRED")));
		assertEquals("NOT_REQUIRED", activity._ads._getconsentstatus());
		ViewGroup root = (ViewGroup) activity._activity.getObject();
		// The banner is taken as the last child added to the activity's root view.
		View banner = root.getChildAt(root.getChildCount() - 1);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
		// Its top margin must equal the ads panel's top, which places the banner over that panel.
		assertEquals(view("panelads").getTop(), lp.topMargin);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, lp.width);
	}
}
