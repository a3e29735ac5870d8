// Replacement of the xCustomListView library class (stubs/): a horizontal list of panels.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview {
	private BA ba;
	public B4XViewWrapper _mbase = null;
	public LinearLayout _items = null;
	public java.util.List<Object> _values = new java.util.ArrayList<Object>();

	/**
	 * The callback and event name are dropped here, so no events ever reach the caller, unlike
	 * xCustomListView, which raises events such as ItemClick through them.
	 */
	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception{
		ba = _ba;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception{
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (View) _base);
		HorizontalScrollView sv = new HorizontalScrollView(ba.context);
		_items = new LinearLayout(ba.context);
		sv.addView(_items);
		((ViewGroup) _base).addView(sv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return "";
	}

	public B4XViewWrapper _getbase() throws Exception{
		return _mbase;
	}

	/** Adds the panel at its size at the end of the list, with its value. */
	public String _add(B4XViewWrapper _pnl, Object _value) throws Exception{
		_items.addView(_pnl.getObject(), new LinearLayout.LayoutParams(_pnl.getWidth(), _pnl.getHeight()));
		_values.add(_value);
		return "";
	}
}
