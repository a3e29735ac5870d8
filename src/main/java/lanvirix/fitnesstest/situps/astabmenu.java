/*
 * Builds a horizontally scrolling row of coloured tabs inside a designer base view and keeps the
 * current tab underlined. _initialize stores the BA and the event prefix. _designercreateview must
 * then create _strip. Every later change (adding a tab, selecting one, underline gravity, strip
 * mode) ends in _refresh, which re-adds all tabs to _strip in list order. _beginupdate and
 * _endupdate suspend that rebuild, so a batch of _addtab calls is laid out only once.
 */
package lanvirix.fitnesstest.situps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * A designer custom view: a row of tabs, each a colour with an icon or a text. The current tab is underlined; a tap
 * on a tab makes it current and raises eventname_tabclick(position).
 */
public class astabmenu {
private BA ba;
private String _eventname = "";
public LinearLayout _strip = null;
/**
 * Holds each tab's FrameLayout in position order. Child 0 is the icon or the label; child 1 is the
 * underline view that _refresh sizes and colours.
 */
public java.util.ArrayList<FrameLayout> _tabviews = new java.util.ArrayList<FrameLayout>();
/**
 * Nothing clamps this index. An index outside the list only leaves every underline transparent.
 */
public int _currentindex = 0;
public int _underlinegravity = Gravity.BOTTOM;
public boolean _tabstripmode = false;
public boolean _updating = false;

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
this._eventname = _eventname;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
HorizontalScrollView _scroll = new HorizontalScrollView(ba.context);
_scroll.setFillViewport(Common.True);
_strip = new LinearLayout(ba.context);
_scroll.addView(_strip);
((ViewGroup) _base).addView(_scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
return "";
}
/** Tabs added until _endupdate are laid out once, then. */
public String  _beginupdate() throws Exception{
_updating = Common.True;
return "";
}
public String  _endupdate() throws Exception{
_updating = Common.False;
_refresh();
return "";
}
public String  _addtab(int _color,String _text,B4XViewWrapper.B4XBitmapWrapper _icon,Object _tag) throws Exception{
// The position is fixed from the list size when the tab is created, so the first tab added is 0;
// the click listener captures this value.
final int _position = _tabviews.size();
FrameLayout _tab = new FrameLayout(ba.context);
_tab.setBackgroundColor(_color);
if (_icon.getObject() != null) {
ImageView _iv = new ImageView(ba.context);
_iv.setImageBitmap(_icon.getObject());
_iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
_tab.addView(_iv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
} else {
TextView _tv = new TextView(ba.context);
_tv.setText(_text);
_tv.setTextColor(Common.Colors.White);
_tv.setGravity(Gravity.CENTER);
_tab.addView(_tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
}
// This bare View becomes child 1, the underline that _refresh reads by index. Any extra child must
// be added after it.
_tab.addView(new View(ba.context));
_tab.setOnClickListener(v -> {
_currentindex = _position;
_refresh();
// The event fires after _refresh, so the handler already sees the new _currentindex and underline.
ba.raiseEvent(this, _eventname + "_tabclick", _position);
});
_tabviews.add(_tab);
// During a batch the tab is only listed; _endupdate lays it out.
if (_updating == Common.False) {
_refresh();
}
return "";
}
/** The glyph drawn in a bitmap: a Material Icons glyph, else (no Material font ships here) a FontAwesome one. */
public B4XViewWrapper.B4XBitmapWrapper  _fonttobitmap(String _text,boolean _ismaterialicons,float _fontsize,int _color) throws Exception{
Paint _p = new Paint(Paint.ANTI_ALIAS_FLAG);
_p.setTypeface(_ismaterialicons ? Typeface.DEFAULT : Typeface.createFromAsset(ba.context.getAssets(), "fontawesome-webfont.ttf"));
_p.setTextSize(_fontsize * Common.Density);
_p.setColor(_color);
Paint.FontMetrics _fm = _p.getFontMetrics();
// Width is the measured advance of the text and height is descent minus ascent (ascent is
// negative). Each is rounded up and kept at least 1 px, so an empty string still yields a 1x1
// bitmap.
Bitmap _b = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(_p.measureText(_text))), Math.max(1, (int) Math.ceil(_fm.descent - _fm.ascent)), Bitmap.Config.ARGB_8888);
// Drawing the baseline at y = -ascent puts the top of the tallest glyph on row 0.
new Canvas(_b).drawText(_text, 0, -_fm.ascent, _p);
return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), _b);
}
public int  _getcurrentindex() throws Exception{
return _currentindex;
}
/** Makes the tab current without raising tabclick: the caller shows its page itself. */
public String  _settab(int _index,boolean _animated,boolean _skipevent) throws Exception{
_currentindex = _index;
_refresh();
return "";
}
public String  _setcurrenttabunderlinegravity(int _gravity) throws Exception{
_underlinegravity = _gravity;
_refresh();
return "";
}
public int  _getcurrenttabunderlinegravity_bottomright() throws Exception{
// Gives callers the combined bottom-right flag to pass to _setcurrenttabunderlinegravity.
return Gravity.BOTTOM | Gravity.RIGHT;
}
/** In strip mode each tab keeps a fixed width and the row scrolls; else the tabs share the width. */
public String  _settabstripmode(boolean _stripmode) throws Exception{
_tabstripmode = _stripmode;
_refresh();
return "";
}
/** Lays the tabs out and underlines the current one. */
private void _refresh() {
// Returns early in two cases: before _designercreateview has created _strip, and while a batch
// update is open.
if (_strip == null || _updating) {
return;
}
// Every tab is removed and re-added because its layout params depend on strip mode, which may have
// changed.
_strip.removeAllViews();
for (int _i = 0; _i < _tabviews.size(); _i++) {
FrameLayout _tab = _tabviews.get(_i);
View _underline = _tab.getChildAt(1);
// The underline is 3 dip tall, spans the tab's width and sits at _underlinegravity; BOTTOM puts it
// along the lower edge.
_underline.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(3), _underlinegravity));
_underline.setBackgroundColor(_i == _currentindex ? Common.Colors.White : Common.Colors.Transparent);
// Strip mode gives each tab 72 dip and lets the row scroll. Otherwise width 0 with weight 1 splits
// the strip equally, so seven tabs each take a seventh.
_strip.addView(_tab, _tabstripmode ? new LinearLayout.LayoutParams(Common.DipToCurrent(72), ViewGroup.LayoutParams.MATCH_PARENT) : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
}
}
}
