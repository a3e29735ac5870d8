/*
 * Renders a scrollable grid from a query. _loadsqlitedb reads every row into _data as strings, and
 * _refreshtable rebuilds all cell views from _headers and _data. Cell sizes come from _scaletable;
 * _initialize sets the defaults and makes the header as tall as a row. A tap on a data cell sets
 * _selectedrow, rebuilds the grid, then raises cellclick; a tap on a header only raises
 * headerclick. _savetabletocsv writes the same header and rows to a UTF-8 file.
 */
package lanvirix.fitnesstest.situps;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * A designer custom view: a table of text cells under a header row, filled from a query. A tap on a cell selects its
 * row and raises eventname_cellclick(column, row); a tap on a header raises eventname_headerclick(column).
 */
public class table {
private BA ba;
private String _eventname = "";
/**
 * Empty when a query is loaded without headers. _refreshtable then draws no header line, so data
 * row r becomes child r of _cells rather than child r+1.
 */
public String[] _headers = new String[0];
public java.util.ArrayList<String[]> _data = new java.util.ArrayList<String[]>();
/**
 * -1 means no row is selected. Loading, removing a row and clearing the selection all reset it.
 */
public int _selectedrow = -1;
public int _rowheight = 0;
public int _headerheight = 0;
public int _columnwidth = 0;
public float _textsize = 14;
public LinearLayout _cells = null;

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
this._eventname = _eventname;
_scaletable(1, 1, Common.False);
// The header copies the default row height until _setheaderheight changes it.
_headerheight = _rowheight;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
ScrollView _vertical = new ScrollView(ba.context);
HorizontalScrollView _horizontal = new HorizontalScrollView(ba.context);
_cells = new LinearLayout(ba.context);
_cells.setOrientation(LinearLayout.VERTICAL);
// A horizontal scroll view nested in a vertical one lets a table that is both wide and long scroll
// both ways.
_horizontal.addView(_cells);
_vertical.addView(_horizontal);
((ViewGroup) _base).addView(_vertical, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
return "";
}
/** Shows the rows of the query; with hasHeaders the column names head them. */
public String  _loadsqlitedb(SQL _sql,String _query,boolean _hasheaders) throws Exception{
Cursor _c = _sql.ExecQuery(_query);
// Header text comes from the cursor's column names, so SQL aliases become the headers.
_headers = _hasheaders ? _c.getColumnNames() : new String[0];
_data.clear();
while (_c.moveToNext()) {
String[] _row = new String[_c.getColumnCount()];
for (int _i = 0; _i < _row.length; _i++) {
_row[_i] = _c.getString(_i);
}
_data.add(_row);
}
_c.close();
// The old selection index may not exist in the new data, so it is cleared.
_selectedrow = -1;
_refreshtable();
return "";
}
public int  _getsize() throws Exception{
return _data.size();
}
public String  _getvalue(int _col,int _row) throws Exception{
// Takes the column first, then the row. It throws for a row outside _data or a column beyond that
// row's length.
return _data.get(_row)[_col];
}
public String  _removerow(int _row) throws Exception{
_data.remove(_row);
_selectedrow = -1;
_refreshtable();
return "";
}
public String  _clearselection() throws Exception{
_selectedrow = -1;
_refreshtable();
return "";
}
/** Scales the cells from their default size (90 x 30 dip, 14 sp text). */
public String  _scaletable(double _x,double _y,boolean _refresh) throws Exception{
// With x = 1.5 columns are 135 dip wide; with y = 2 rows are 60 dip tall and the text is 28 sp.
// The header height is not scaled.
_columnwidth = (int) (Common.DipToCurrent(90) * _x);
_rowheight = (int) (Common.DipToCurrent(30) * _y);
_textsize = (float) (14 * _y);
if (_refresh) {
_refreshtable();
}
return "";
}
public String  _setheaderheight(int _height) throws Exception{
_headerheight = _height;
_refreshtable();
return "";
}
public int  _getrowheight() throws Exception{
return _rowheight;
}
/** Builds the header and row cells again from the data; the selected row is highlighted. */
public String  _refreshtable() throws Exception{
// Before _designercreateview there are no cells to build, so only the data changes.
if (_cells == null) {
return "";
}
_cells.removeAllViews();
if (_headers.length > 0) {
_cells.addView(_line(_headers, -1, Color.DKGRAY, Color.WHITE), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, _headerheight));
}
for (int _r = 0; _r < _data.size(); _r++) {
// The selected row is light blue. Other rows alternate by index, with even rows white and odd rows
// light grey.
int _color = _r == _selectedrow ? 0xFF90CAF9 : (_r % 2 == 0 ? Color.WHITE : 0xFFEEEEEE);
_cells.addView(_line(_data.get(_r), _r, _color, 0xFF202020), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, _rowheight));
}
return "";
}
/** One row of cells; row -1 is the header. */
private LinearLayout _line(String[] _values, final int _row, int _background, int _textcolor) {
LinearLayout _line = new LinearLayout(ba.context);
_line.setBackgroundColor(_background);
for (int _i = 0; _i < _values.length; _i++) {
final int _col = _i;
TextView _cell = new TextView(ba.context);
_cell.setText(_values[_i]);
_cell.setTextSize(_textsize);
_cell.setTextColor(_textcolor);
_cell.setGravity(Gravity.CENTER_VERTICAL);
_cell.setPadding(Common.DipToCurrent(4), 0, Common.DipToCurrent(4), 0);
_cell.setSingleLine(true);
if (_row < 0) {
_cell.setTypeface(Typeface.DEFAULT_BOLD);
_cell.setOnClickListener(v -> ba.raiseEvent(this, _eventname + "_headerclick", _col));
} else {
_cell.setOnClickListener(v -> {
// The selection is stored and the grid rebuilt before the event, so the handler sees the new
// _selectedrow; the rebuild replaces the view that was tapped.
_selectedrow = _row;
try {
_refreshtable();
} catch (Exception e) {
// _refreshtable declares Exception, which a click listener cannot throw, so it is rethrown
// unchecked.
throw BA.rethrow(e);
}
ba.raiseEvent(this, _eventname + "_cellclick", _col, _row);
});
}
_line.addView(_cell, new LinearLayout.LayoutParams(_columnwidth, ViewGroup.LayoutParams.MATCH_PARENT));
}
return _line;
}
/** Writes the header and the rows as comma separated lines; a value with a comma or a quote is quoted. */
public String  _savetabletocsv(String _dir,String _filename) throws Exception{
// The file is written as UTF-8 and overwrites any existing file with that name. try-with-resources
// closes it even if a write fails.
try (Writer _w = new OutputStreamWriter(new FileOutputStream(new java.io.File(_dir, _filename)), StandardCharsets.UTF_8)) {
if (_headers.length > 0) {
_w.write(_csvline(_headers));
}
for (String[] _row : _data) {
_w.write(_csvline(_row));
}
}
return "";
}
private static String _csvline(String[] _values) {
StringBuilder _sb = new StringBuilder();
for (int _i = 0; _i < _values.length; _i++) {
// A null cell, which is how a SQL NULL arrives, is written as an empty field.
String _v = _values[_i] == null ? "" : _values[_i];
if (_v.contains(",") || _v.contains("\"") || _v.contains("\n")) {
// Inner quotes are doubled and the whole value wrapped, so Doe, "J" becomes "Doe, ""J""".
_v = "\"" + _v.replace("\"", "\"\"") + "\"";
}
_sb.append(_i == 0 ? "" : ",").append(_v);
}
return _sb.append("\n").toString();
}
}
