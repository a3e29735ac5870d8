/*
 * Turns each map in the list into one parameterised INSERT. Columns are named in the map's
 * iteration order and the values are bound in that same order. Each statement runs separately, so
 * unless the caller opens a transaction, rows inserted before a failing one stay inserted.
 */
package lanvirix.fitnesstest.situps;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/** Database helpers. */
public class dbutils {
/** Inserts each map as a row of the table: the keys are column names, the values are bound as parameters. */
@SuppressWarnings("unchecked")
public static String  _insertmaps(BA _ba,SQL _sql,String _tablename,List _listofmaps) throws Exception{
for (Object _o : _listofmaps.getObject()) {
java.util.Map<Object, Object> _m = (java.util.Map<Object, Object>) _o;
StringBuilder _columns = new StringBuilder();
StringBuilder _marks = new StringBuilder();
List _args = new List();
_args.Initialize();
for (java.util.Map.Entry<Object, Object> _e : _m.entrySet()) {
// For a map iterated as Name=Ann, Age=30 this builds INSERT INTO [t] ([Name], [Age]) VALUES (?, ?)
// with the args Ann, 30. The separator is empty only before the first column.
String _sep = _columns.length() == 0 ? "" : ", ";
_columns.append(_sep).append("[").append(_e.getKey()).append("]");
_marks.append(_sep).append("?");
_args.Add(_e.getValue());
}
_sql.ExecNonQuery2("INSERT INTO [" + _tablename + "] (" + _columns + ") VALUES (" + _marks + ")", _args);
}
return "";
}
}
