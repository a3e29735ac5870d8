// Replacement of the B4A runtime's Common keywords (stubs/): dialogs, toasts, resumable subs, files and conversions.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final File File = new File();
	public static final Colors Colors = new Colors();
	public static final DialogResponse DialogResponse = new DialogResponse();

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	/** Parks rs until event is raised by sender (null: by anyone); rs.resume then gets the event's parameters. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		BA.waitFor(event, ba, rs, sender);
	}

	/** Raises complete(value) from rs later, so that a caller that waits for it after this returns gets it. */
	public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
		BA.handler.post(new Runnable() {
			public void run() {
				BA.resumeWaiting("complete", rs, new Object[] {value});
			}
		});
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/** Shows a dialog whose buttons raise msgbox_result(DialogResponse) with the returned dialog as sender. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent2(d, true, "msgbox_result", false, which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title).setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null && icon.getObject() != null)
			b.setIcon(new BitmapDrawable(ba.currentActivity().getResources(), icon.getObject()));
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				ba.raiseEvent2(d, true, "msgbox_result", false, DialogResponse.CANCEL);
			}
		});
		AlertDialog d = b.show();
		anywheresoftware.b4a.Msgbox.setVisible(d);
		return d;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(BA ba, Object intent) {
		// Only an Intent works in this stub and any other value fails the cast; B4A's
		// StartActivity also takes an activity module.
		ba.currentActivity().startActivity((Intent) intent);
	}

	/** Calls the sub once the current event has finished. */
	public static void CallSubDelayed(final BA ba, Object module, final String sub) {
		// module is ignored here and the sub is looked up among ba's own subs; B4A calls it in the
		// module that was passed.
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(null, sub);
			}
		});
	}

	public static void ExitApplication() {
		if (BA.lastActivity() != null)
			BA.lastActivity().finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		try (InputStream in = File.OpenInput(dir, fileName)) {
			return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), BitmapFactory.decodeStream(in));
		}
	}

	/**
	 * line and color are not used in this stub; B4A shows a LogColor message in that color in its
	 * logs.
	 */
	public static void LogImpl(String line, String message, int color) {
		Log.i("B4A", message);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}

	public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] items) {
		return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), new ArrayList<Object>(Arrays.asList(items)));
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}
}
