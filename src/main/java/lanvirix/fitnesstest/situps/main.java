/*
 * Holds the two page file names and runs the process-global initialisers of main, mainmenu and
 * starter once per process, guarded by processGlobalsRun.
 */
package lanvirix.fitnesstest.situps;

/**
 * The main module: the file names of the two pages, and the process globals of every module, run once a process.
 * mainmenu is the launcher, so this module is no activity.
 */
public class main {
	static boolean processGlobalsRun = false;
public static String _fileprocedure = "";
public static String _fileabout = "";

	public static void initializeProcessGlobals() {
		if (main.processGlobalsRun == false) {
			// The flag is set before the initialisers run, so one that fails is not retried; its
			// checked exception is rethrown unchecked.
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				mainmenu._process_globals();
				starter._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
public static String  _process_globals() throws Exception{
// The pages are copied out of the assets by these names.
_fileprocedure = "procedure.html";
_fileabout = "about.html";
return "";
}
}
