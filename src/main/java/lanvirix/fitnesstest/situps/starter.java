/*
 * Creates the fileprovider in process globals and initialises it in _service_create. That call
 * reads processBA, so processBA must be set first.
 */
package lanvirix.fitnesstest.situps;

import anywheresoftware.b4a.BA;

/** The starter module, started before the first layout: it makes the file provider that Share attaches from. */
public class starter {
public static BA processBA;
public static fileprovider _provider = null;
public static String  _process_globals() throws Exception{
_provider = new fileprovider();
return "";
}
public static String  _service_create() throws Exception{
_provider._initialize(processBA);
return "";
}
}
