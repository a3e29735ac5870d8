// Replacement of the B4A runtime's ServiceHelper (stubs/): starts the starter module before the first layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * Runs the starter once a process: the process globals, then its service_create with its own BA. True: the
		 * caller posts its layout wait itself.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
			try {
				Class<?> starter = Class.forName(processBA.packageName + ".starter");
				if (starter.getField("processBA").get(null) == null) {
					Class.forName(processBA.packageName + ".main").getMethod("initializeProcessGlobals").invoke(null);
					starter.getField("processBA").set(null, new BA(activity.getApplicationContext(), null, null, processBA.packageName, starter.getName()));
					starter.getMethod("_service_create").invoke(null);
				}
			} catch (Exception e) {
				throw BA.rethrow(e);
			}
			return true;
		}
	}
}
