// Replacement of the B4A runtime's PanelWrapper (stubs/): a view group that loads layouts.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		loadLayout(getObject(), layoutFile, ba);
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}
}
