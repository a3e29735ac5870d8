// Replacement of the B4A runtime's Msgbox (stubs/): the dialog shown now, dismissed when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	static Dialog visible;

	public static void setVisible(Dialog d) {
		visible = d;
	}

	public static void dismiss(boolean force) {
		if (visible != null && visible.isShowing()) {
			isDismissing = true;
			visible.dismiss();
		}
		visible = null;
	}
}
