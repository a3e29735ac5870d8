// Replacement of the B4A Phone library (stubs/): SDK version, screen keep-alive and e-mail intents.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class PhoneWakeState {
		private static PowerManager.WakeLock wakeLock;

		/** Keeps the screen on (bright or dimmed) until ReleaseKeepAlive. */
		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean brightScreen) {
			ReleaseKeepAlive();
			PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
			wakeLock = pm.newWakeLock(brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK, "B4A:KeepAlive");
			wakeLock.acquire();
		}

		public void ReleaseKeepAlive() {
			if (wakeLock != null && wakeLock.isHeld())
				wakeLock.release();
			wakeLock = null;
		}
	}

	public static class Email {
		public String Subject = "";
		public final List To = new List();
		public final List Attachments = new List();

		public Email() {
			To.Initialize();
			Attachments.Initialize();
		}

		/** A send intent for a mail app: the recipients, the subject and the attachments' content URIs. */
		public Intent GetIntent() {
			Intent i = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("message/rfc822");
			i.putExtra(Intent.EXTRA_EMAIL, To.getObject().toArray(new String[0]));
			i.putExtra(Intent.EXTRA_SUBJECT, Subject);
			ArrayList<Uri> streams = new ArrayList<Uri>();
			for (Object o : Attachments.getObject())
				streams.add((Uri) o);
			i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
			return i;
		}
	}
}
