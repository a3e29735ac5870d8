// Replacement of the B4A runtime's NotificationWrapper (stubs/): a status bar notification that opens the app.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification.Builder> {
	private static final String CHANNEL = "default";

	public void Initialize() {
		Context c = BA.applicationContext;
		if (Build.VERSION.SDK_INT >= 26) {
			c.getSystemService(NotificationManager.class).createNotificationChannel(
					new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
			setObject(new Notification.Builder(c, CHANNEL));
		} else
			setObject(new Notification.Builder(c));
	}

	/** The small icon: the drawable resource of that name. */
	public void setIcon(String icon) {
		Context c = BA.applicationContext;
		getObject().setSmallIcon(c.getResources().getIdentifier(icon, "drawable", c.getPackageName()));
	}

	/** Title and body; a tap starts the app (activity "" is the launcher). */
	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
		// The activity argument is ignored in this stub, so a tap always starts the launcher
		// activity; B4A starts the activity that was passed.
		Context c = BA.applicationContext;
		Intent open = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(c.getPackageName());
		getObject().setContentTitle(title).setContentText(body)
				.setContentIntent(PendingIntent.getActivity(c, 0, open, PendingIntent.FLAG_IMMUTABLE));
	}

	public void Notify(int id) {
		BA.applicationContext.getSystemService(NotificationManager.class).notify(id, getObject().build());
	}
}
