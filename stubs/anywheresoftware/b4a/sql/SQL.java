// Replacement of the B4A runtime's SQL library (stubs/), over android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Only part of the B4A SQL object is here; the real one also has ExecNonQuery, BeginTransaction
 * and Close.
 */
public class SQL {
	private SQLiteDatabase db;

	/** Opens the database file; a database opened before is closed. */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		if (db != null)
			db.close();
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
				createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}

	public Cursor ExecQuery(String query) {
		return db.rawQuery(query, null);
	}

	public void ExecNonQuery2(String statement, List args) {
		db.execSQL(statement, args.getObject().toArray());
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public String GetColumnName(int index) {
			return getObject().getColumnName(index);
		}

		public void Close() {
			getObject().close();
		}
	}
}
