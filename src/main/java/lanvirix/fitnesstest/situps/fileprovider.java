/*
 * Lets other apps read files kept in a "shared" folder under the app's files dir. The outer class,
 * created by the starter, records that folder's path and builds content URIs. Each URI's authority
 * is the package name plus ".provider" and its last path segment is the file name. The nested
 * ContentProvider, registered under that authority, maps a URI's last segment back to a file in
 * the same folder. It serves that file read-only and answers its name, size and MIME type on
 * demand.
 */
package lanvirix.fitnesstest.situps;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileNotFoundException;

/** Shares files with other apps: a file copied into _sharedfolder is read through the URI of _getfileuri. */
public class fileprovider {
public String _sharedfolder = "";
public String  _initialize(BA _ba) throws Exception{
// Resolving the folder through Provider also creates it, so callers can copy files into it
// straight away.
_sharedfolder = Provider.folder(_ba.context).getAbsolutePath();
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
// Only the file name goes into the URI, and the provider resolves it against the shared folder, so
// the file must sit directly in that folder.
return new Uri.Builder().scheme("content").authority(BA.applicationContext.getPackageName() + ".provider").appendPath(_filename).build();
}

	/** Serves the files of the shared folder, read-only, to the apps granted their URIs. */
	public static class Provider extends ContentProvider {
		static File folder(android.content.Context context) {
			File f = new File(context.getFilesDir(), "shared");
			// mkdirs runs on every lookup; it does nothing when the folder already exists.
			f.mkdirs();
			return f;
		}

		private File file(Uri uri) {
			return new File(folder(getContext()), uri.getLastPathSegment());
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			// The mode the caller asks for is ignored: the file is always opened read-only.
			return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
			File f = file(uri);
			// Answers one row with the display name and byte length; File.length gives 0 for a
			// file that does not exist.
			c.addRow(new Object[] {f.getName(), f.length()});
			return c;
		}

		@Override
		public String getType(Uri uri) {
			// Looks up the MIME type from the URI's extension, so a .csv name gets the CSV type;
			// the lookup returns null for an extension it does not know.
			return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			throw new UnsupportedOperationException("read-only");
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			throw new UnsupportedOperationException("read-only");
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			throw new UnsupportedOperationException("read-only");
		}
	}
}
