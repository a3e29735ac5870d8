// Replacement of the B4A runtime's ViewWrapper (stubs/): a view, its events, and the loading of layouts.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Raises eventName_click when the module has that sub. */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		// keepOldObject is ignored and only _click is wired in this stub; B4A's views also raise
		// _longclick.
		if (ba.subExists(eventName + "_click"))
			getObject().setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		parent.removeView(getObject());
		parent.addView(getObject(), 0);
	}

	public int getTop() {
		return getObject().getTop();
	}

	public int getWidth() {
		return getObject().getWidth();
	}

	public int getHeight() {
		return getObject().getHeight();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}

	/** Measures and lays out the window (or the detached panel) holding v at its present size. */
	static void layoutNow(View v) {
		View r = v.getRootView();
		place(r, r.getLeft(), r.getTop(), r.getWidth(), r.getHeight());
	}

	/** Measures and lays out v at that place and size now. */
	static void place(View v, int left, int top, int width, int height) {
		v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		v.layout(left, top, left + width, top + height);
	}

	/**
	 * Inflates res/layout/name.xml into parent, sized at once. Each view tagged x is bound to the module's field _x:
	 * a wrapper of the field's type, or, for a class with _designercreateview, a custom view built on the tagged view.
	 */
	public static void loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
		// The layout comes from Android's XML resources here, not from the designer's .bal file in
		// the assets that B4A loads.
		String pkg = ba.context.getPackageName();
		int id = ba.context.getResources().getIdentifier(name, "layout", pkg);
		if (id == 0) // aapt takes no Java keyword, such as interface, as a resource name
			id = ba.context.getResources().getIdentifier(name + "_", "layout", pkg);
		View root = LayoutInflater.from(ba.context).inflate(id, parent, false);
		parent.addView(root);
		layoutNow(parent);
		bind(root, ba);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(View v, BA ba) throws Exception {
		if (v instanceof ViewGroup)
			for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--)
				bind(((ViewGroup) v).getChildAt(i), ba);
		if (!(v.getTag() instanceof String))
			return;
		String tag = ((String) v.getTag()).toLowerCase(BA.cul);
		Field f = null;
		try {
			f = ba.activity.getClass().getField("_" + tag);
		} catch (NoSuchFieldException e) {
			// a view with no variable still raises its events
		}
		Object w = f == null ? new ConcreteViewWrapper() : f.getType().getDeclaredConstructor().newInstance();
		if (w instanceof ViewWrapper) {
			((ViewWrapper) w).setObject(v);
			((ViewWrapper) w).innerInitialize(ba, tag, true);
		} else {
			w.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(w, ba, ba.activity, tag);
			anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
			props.Initialize();
			w.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, anywheresoftware.b4a.objects.collections.Map.class)
					.invoke(w, v, new LabelWrapper(), props);
		}
		if (f != null)
			f.set(ba.activity, w);
	}
}
