/*
 * Runs the single screen of a sit-ups test app: a bottom tab strip swaps one content panel between
 * a home image, two local HTML pages, a looping video, a measurement form, a saved-results table
 * and an external store link. Android lifecycle callbacks create a process-wide BA once, poll
 * until the root layout has a size, then raise the globals, activity_create and activity_resume
 * events that the static underscore subs handle. Those subs reach views only through the static
 * mostCurrent, while the database, player and file names live in static fields that outlast any
 * one activity instance. On each create, asset files are copied to the default folder when missing
 * and the SQLite database is opened before any tab can read it. The form rates a repetition count
 * by gender, saves rows to the table and can export them to CSV or send the CSV by email.
 */
package lanvirix.fitnesstest.situps;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Serves as both the Android activity and the holder of every event sub: lifecycle methods turn
 * platform callbacks into named events on processBA, and the static subs below are what those
 * event names resolve to.
 */
public class mainmenu extends Activity implements B4AActivity{
	/**
	 * Instance that static subs act on; set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set, so a sub that runs while the screen is paused can find it null.
	 */
	public static mainmenu mostCurrent;
	/**
	 * Set once the first measured layout has been handled, so WaitForLayout calls afterFirstLayout
	 * at most once per onCreate; onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; passed to that event
	 * as its first-time flag, which gates player setup in ResumableSub_Activity_Create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process, only while null, so it and the static fields it serves outlive
	 * activity recreation after rotation or a return from the background.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	 ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * that two instances never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Set in _globals and handed to the ad helper when fetching the app-open ad.
     */
    public static String _appopenadunit = "";
/**
 * Database and video file names set in _process_globals; both are copied from the assets into the
 * default folder and opened from there.
 */
public static String _filedb = "";
public static String _filepacer = "";
/**
 * Opened in activity create and reopened by delete-all; every insert, query and delete in this
 * screen goes through this one connection.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
/**
 * Table that saves, deletes and the cell-click column lookup use; _isitabel names the same table
 * as a literal in its query.
 */
public static String _namatabel = "";
public static String _namadata = "";
/**
 * Kept static so playback state survives activity recreation; tab changes release and reinitialize
 * it.
 */
public static anywheresoftware.b4a.objects.SimpleExoPlayerWrapper _player = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _p = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Tab strip whose positions 0 to 6 are fixed by the add order in _loadmenu; several subs branch on
 * its current index.
 */
public astabmenu _menubawah = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public uk.co.martinpearman.b4a.webkit.WebViewExtras _wve = null;
public anywheresoftware.b4a.objects.LabelWrapper _header = null;
public anywheresoftware.b4a.objects.WebViewWrapper _isicontent = null;
/**
 * List view whose single item is the panel that holds the tab strip layout.
 */
public b4a.example3.customlistview _menubawah1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _isirhr = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _female = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _male = null;
public anywheresoftware.b4a.objects.EditTextWrapper _isiageth = null;
/**
 * Holds the chosen gender text, "Male" or "Female"; an empty text is what _button1_click treats as
 * no gender chosen.
 */
public anywheresoftware.b4a.objects.LabelWrapper _jktamp = null;
public anywheresoftware.b4a.objects.EditTextWrapper _isiname = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelads = null;
public adshelper _ads = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adsbanner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _adsinter = null;
public anywheresoftware.b4a.objects.LabelWrapper _headerpara = null;
public anywheresoftware.b4a.objects.LabelWrapper _parameter = null;
public anywheresoftware.b4a.objects.LabelWrapper _source = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _paneldata = null;
/**
 * Results grid loaded from the database; its row indices are what _delete_click turns into an
 * OFFSET in the delete query.
 */
public table _tabeldata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _delete = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panelplayer = null;
public anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper _vv = null;
/**
 * Shows the computed rating; the text "?" means no rating yet, which _button3_click checks before
 * saving.
 */
public anywheresoftware.b4a.objects.LabelWrapper _levelresult = null;
public main _main = null;
public starter _starter = null;
public dbutils _dbutils = null;

 @Override
 public void onCreate(android.os.Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Must be set before anything else, because any static sub raised during creation reads
		// views through mostCurrent.
		mostCurrent = this;
		// First creation in this process: build processBA, register the subs this class declares
		// and record the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lanvirix.fitnesstest.situps", "lanvirix.fitnesstest.situps.mainmenu");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mainmenu).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises the resume event, so events are not
        // delivered to a screen that has no views yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView; after it, requestFeature
		// throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,  
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the old activity-level BA until afterFirstLayout publishes the new one, so nothing
        // reaches views of a destroyed instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Layout size is unknown right after setContentView; WaitForLayout polls until the root
		// has a width, then finishes creation.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when the starter helper returns true is the first poll posted here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was pending; finishing
        // creation here would bind events to a dead activity.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lanvirix.fitnesstest.situps", "lanvirix.fitnesstest.situps.mainmenu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are numbered from zero again for each new activity instance, so ids from the
        // old views do not carry over.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity first, and the wrapper is
        // rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "lanvirix.fitnesstest.situps.mainmenu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals run first, then activity globals create fresh view
        // wrappers, then activity_create loads layouts into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mainmenu) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event, so activity_create always sees true on the first creation
		// of the process.
		isFirst = false;
		// activity_create may start another activity or finish this one; in that case it must not
		// be resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mainmenu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection so menu items added during activity_create are
        // shown; on failure the trace is printed and creation goes on.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				java.lang.reflect.Method m;
				m = this.getClass().getMethod("invalidateOptionsMenu");
				m.invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// List is created on first use; when no item was ever added, onCreateOptionsMenu returns
		// false and no menu is shown.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists;
            // reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has handled the menu itself, so the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// Items flagged addToBar are asked to show in the action bar when room allows, through
			// reflection on API 11 and later.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = mi.getClass().getMethod("setShowAsAction", int.class);
				        m.invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased because sub lookup uses lower-case names; a click raises
			// name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button arrives with the platform id android.R.id.home and is turned into
    // its own event; any other id goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown, whatever the hook did.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a matching sub exists, so the focus change costs nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the click event for one menu item, passing the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return mainmenu.class;
	}
    /**
     * Null until first use, then caches whether the key subs exist so each key press does not look
     * them up again.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is handled on a posted runnable and always reported
            // as consumed here; the posted handler decides whether to finish.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
	        		android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
            	BA.handler.post(hke);
            	return true;
            }
            else {
				// Other keys are handled at once; a false result falls through to the default
				// behaviour.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from the sub counts as handled; only an explicit false lets
			// the platform process the key.
			if (handled == null || handled)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout ran finds no wrapper and raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before the screen goes away.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mainmenu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mainmenu) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the activity paused and forgets mostCurrent; with dontPause the
        // screen stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, so it runs after the platform has
        	// finished onResume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results go first to processBA, which routes them to whichever sub started the activity,
        // then to the hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own event.
            Object[] args = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Raised through the thread-safe path, so each event reaches the sub or waiting
            // resumable sub on the main thread.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, args);
        }
            
    }
    public static void initializeProcessGlobals() {
		 try {
                // Calls initializeProcessGlobals on the package's main class by reflection; any
                // failure is rethrown unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * A tap on empty activity area clears the table selection on tab 4 and disables Delete, then shows
 * the interstitial ad only when one has finished loading.
 */
public static String  _activity_click() throws Exception{
if (mostCurrent._menubawah._getcurrentindex()==4) { 
mostCurrent._tabeldata._clearselection();
mostCurrent._delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._adsinter.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adsinter.Show(mostCurrent.activityBA);
 };
return "";
}
/**
 * Starts the creation sequence and returns at its first wait; the rest runs when the awaited
 * events fire.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each resumable sub below is a state machine: state picks the next step, a WaitFor stores the
 * follow-up state and returns, and the awaited event calls resume again with its values in result.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(mainmenu parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
mainmenu parent;
boolean _firsttime;
String _fd = "";
boolean _haspermission = false;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xpnl_horizontal = null;
JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                // The main layout must load before anything touches imageview1, menubawah1 or the
                // form fields it defines.
                mostCurrent._activity.LoadLayout("interface",mostCurrent.activityBA);
                mostCurrent._ads._initialize(processBA);
                // Consent and ad loading run as their own resumable sub and are not awaited, so
                // creation goes on while consent is checked.
                _checkconsentandaddads();
                // Icon bitmap is scaled to the image view's measured size while keeping its aspect
                // ratio.
                mostCurrent._imageview1.SetBitmap((Bitmap)(mostCurrent._xui.LoadBitmapResize(Common.File.getDirAssets(),"icon.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),Common.True).getObject()));
                _fd = "";
                _fd = mostCurrent._xui.getDefaultFolder();
                // Waits for the permission check; state 32 stores its Boolean answer and moves to
                // state 1.
                Common.WaitFor("complete", processBA, this, _checkandrequestnotificationpermission());
                state = 32;
                return;
            case 1:
                state = 4;
                // A false answer skips only the notification; the asset copies and the database
                // open run either way.
                if (_haspermission==Common.True) { 
                    state = 3;
                }
                continue;
            case 3:
                state = 4;
                // The informational notification is posted with id 1, so a later notification with
                // the same id replaces it.
                _n = new anywheresoftware.b4a.objects.NotificationWrapper();
                _n.Initialize();
                _n.setIcon("icon");
                _n.SetInfoNew(processBA,BA.ObjectToCharSequence("Access Internal Storage"),BA.ObjectToCharSequence("We need access to internal storage to save data file."),"");
                _n.Notify((int) (1));
                continue;
            case 4:
                state = 9;
                // Each file is copied only when it is missing, so data already saved in the
                // default folder survives later launches. The same check repeats for
                // main._fileabout, the database and the video file.
                if (Common.File.Exists(_fd,main._fileprocedure)==Common.False) { 
                    state = 6;
                }
                continue;
            case 6:
                state = 9;
                Common.File.Copy(Common.File.getDirAssets(),main._fileprocedure,_fd,main._fileprocedure);
                continue;
            case 9:
                state = 10;
                continue;
            case 10:
                state = 15;
                if (Common.File.Exists(_fd,main._fileabout)==Common.False) { 
                    state = 12;
                }
                continue;
            case 12:
                state = 15;
                Common.File.Copy(Common.File.getDirAssets(),main._fileabout,_fd,main._fileabout);
                continue;
            case 15:
                state = 16;
                continue;
            case 16:
                state = 21;
                if (Common.File.Exists(_fd,_filedb)==Common.False) { 
                    state = 18;
                }
                continue;
            case 18:
                state = 21;
                Common.File.Copy(Common.File.getDirAssets(),_filedb,_fd,_filedb);
                continue;
            case 21:
                state = 22;
                continue;
            case 22:
                state = 27;
                if (Common.File.Exists(_fd,_filepacer)==Common.False) { 
                    state = 24;
                }
                continue;
            case 24:
                state = 27;
                Common.File.Copy(Common.File.getDirAssets(),_filepacer,_fd,_filepacer);
                continue;
            case 27:
                state = 28;
                // The database is opened only after its copy is in place; the last argument lets
                // it be created when absent.
                _sql.Initialize(_fd,_filedb,Common.True);
                continue;
            case 28:
                state = 31;
                // The player is set up only on the first creation in the process; a recreated
                // activity reuses the static player as it was left.
                if (_firsttime) { 
                    state = 30;
                }
                continue;
            case 30:
                state = 31;
                _player.Initialize(processBA,"player");
                // Plays the video copied to the default folder wrapped in a loop source, then
                // prepares it; playback starts only when _continueplay runs.
                _player.Prepare(_player.CreateLoopSource(_player.CreateFileSource(_fd,_filepacer),(int) (-1)));
                continue;
            case 31:
                state = -1;
                // These three labels are only written by code, from cell clicks, so they are
                // initialized here before _tabeldata_cellclick can set their text.
                mostCurrent._source.Initialize(mostCurrent.activityBA,"source");
                mostCurrent._headerpara.Initialize(mostCurrent.activityBA,"headerpara");
                mostCurrent._parameter.Initialize(mostCurrent.activityBA,"parameter");
                // Horizontal panel holding the bottom list menu layout.
                _xpnl_horizontal = new anywheresoftware.b4a.objects.B4XViewWrapper();
                _xpnl_horizontal = mostCurrent._xui.CreatePanel(processBA,"");
                // Panel takes the full width and height of the list's base view, so the one list
                // item fills it.
                _xpnl_horizontal.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._menubawah1._getbase().getWidth()*1,mostCurrent._menubawah1._getbase().getHeight());
                _xpnl_horizontal.LoadLayout("listmenubawah",mostCurrent.activityBA);
                mostCurrent._menubawah1._add(_xpnl_horizontal,"");
                _xpnl_horizontal.setColor(mostCurrent._xui.Color_Transparent);
                _jo = new JavaObject();
                _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _xpnl_horizontal.getObject());
                // Enabling outline clipping makes the 15 dip corner radius set next clip the
                // panel's children as well as its background.
                _jo.RunMethod("setClipToOutline",new Object[]{(Object)(Common.True)});
                _xpnl_horizontal.SetColorAndBorder(_xpnl_horizontal.getColor(),(int) (0),(int) (0),Common.DipToCurrent((int) (15)));
                // Tabs are filled last, after the layout that holds the tab strip has been added.
                _loadmenu();
                continue;
            case 32:
                state = 1;
                _haspermission = (Boolean) result[0];
                // Stores the permission answer; a false value skips only the notification in state
                // 3.
                continue;
            default:
                continue;
        }
    }
}
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key always opens the quit dialog and is consumed; any other key returns false so the
// platform handles it.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
_shouldcloseactivity();
return true;
 };
return false;
}
/**
 * No body: the notification permission check waits on this event name and takes the permission and
 * its result from the event arguments.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Screen keep-alive is released on every pause; the ad helper is told the app went to the
// background.
mostCurrent._p.ReleaseKeepAlive();
mostCurrent._ads._background();
// The two tests differ only in the user-closed flag, so on tab 2 the player pauses whether or not
// the user closed the screen.
if (_userclosed==anywheresoftware.b4a.keywords.Common.False && mostCurrent._menubawah._getcurrentindex()==2) { 
_player.Pause();
 };
if (_userclosed==anywheresoftware.b4a.keywords.Common.True && mostCurrent._menubawah._getcurrentindex()==2) { 
_player.Pause();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// On every resume an app-open ad is shown if the helper has one ready.
mostCurrent._ads._showopenadifavailable((int) (1));
if (mostCurrent._menubawah._getcurrentindex()==2) { 
// Playback restarts through a delayed call, after the resume event has returned, and the screen is
// kept on only while the video tab is current.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mainmenu.getObject(),"continueplay");
mostCurrent._p.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * All three fields empty, or any field empty, shows the same warning; only when all three are
 * filled does the gender check run and a rating get computed.
 */
public static String  _button1_click() throws Exception{
if ((mostCurrent._isiname.getText().equals("") && mostCurrent._isiageth.getText().equals("") && mostCurrent._isirhr.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data not complete, please check again"),BA.ObjectToCharSequence("Attention"),processBA);
 }else 
{ if ((mostCurrent._isiname.getText().equals("") == false && mostCurrent._isiageth.getText().equals("") == false && mostCurrent._isirhr.getText().equals("") == false)) { 
// An empty gender label means neither radio button has set it yet.
if ((mostCurrent._jktamp.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Select Gender"),BA.ObjectToCharSequence("Attention"),processBA);
 }else 
{ if ((mostCurrent._male.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
_laki();
 }else if((mostCurrent._female.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
_cewe();
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data not complete, please check again"),BA.ObjectToCharSequence("Attention"),processBA);
 };};
return "";
}
/**
 * Clears the form and sets the rating back to "?", which blocks saving until Process is pressed
 * again.
 */
public static String  _button2_click() throws Exception{
mostCurrent._isiname.setText(BA.ObjectToCharSequence(""));
mostCurrent._isiageth.setText(BA.ObjectToCharSequence(""));
mostCurrent._isirhr.setText(BA.ObjectToCharSequence(""));
mostCurrent._levelresult.setText(BA.ObjectToCharSequence("?"));
mostCurrent._male.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._female.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jktamp.setText(BA.ObjectToCharSequence(""));
mostCurrent._isiname.RequestFocus();
return "";
}
/**
 * Saves the current form and rating as one database row after a Yes in a confirmation dialog.
 */
public static void  _button3_click() throws Exception{
ResumableSub_Button3_Click rsub = new ResumableSub_Button3_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Button3_Click extends BA.ResumableSub {
public ResumableSub_Button3_Click(mainmenu parent) {
this.parent = parent;
}
mainmenu parent;
anywheresoftware.b4a.objects.collections.List _ld = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
Object _tanya = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                continue;
            case 1:
                state = 14;
                // "?" is the cleared rating that _button2_click sets, so no computed result exists
                // to save.
                if (mostCurrent._levelresult.getText().equals("?")) { 
                    state = 3;
                }else {
                    state = 5;
                }
                continue;
            case 3:
                state = 14;
                Common.MsgboxAsync(BA.ObjectToCharSequence("Please, Push Process Button First"),BA.ObjectToCharSequence("Attention!!!"),processBA);
                // Unlike the other branches, this one returns straight after showing the message
                // and never reaches state 14.
                return;
            case 5:
                state = 6;
                _ld = new anywheresoftware.b4a.objects.collections.List();
                _ld.Initialize();
                _m = new anywheresoftware.b4a.objects.collections.Map();
                _m.Initialize();
                // One map per row, keyed by field name; the list wraps it because the insert
                // helper takes a list of maps.
                _m.Put((Object)("Name"),(Object)(mostCurrent._isiname.getText()));
                _m.Put((Object)("Gender"),(Object)(mostCurrent._jktamp.getText()));
                _m.Put((Object)("Age"),(Object)(mostCurrent._isiageth.getText()));
                _m.Put((Object)("Repetition"),(Object)(mostCurrent._isirhr.getText()));
                _m.Put((Object)("Result"),(Object)(mostCurrent._levelresult.getText()));
                _ld.Add((Object)(_m.getObject()));
                // The dialog cannot be cancelled by tapping outside it, so a Yes or No answer
                // resumes this sub through state 15.
                _tanya = Common.Msgbox2Async(BA.ObjectToCharSequence("Save Data?"),BA.ObjectToCharSequence("Attention"),"Yes","","No",Common.LoadBitmap(Common.File.getDirAssets(),"check.png"),processBA,Common.False);
                Common.WaitFor("msgbox_result", processBA, this, _tanya);
                state = 15;
                return;
            case 6:
                state = 13;
                // Any answer other than Yes leaves the database and the screen unchanged.
                if (_result==Common.DialogResponse.POSITIVE) { 
                    state = 8;
                }
                continue;
            case 8:
                state = 9;
                // After saving, the data tab is selected and its layout is loaded here directly,
                // matching what _menubawah_tabclick does for position 4.
                dbutils._insertmaps(mostCurrent.activityBA,_sql,_namatabel,_ld);
                Common.ToastMessageShow(BA.ObjectToCharSequence("save"),Common.False);
                mostCurrent._menubawah._settab((int) (4),Common.True,Common.True);
                mostCurrent._imageview1.setVisible(Common.False);
                mostCurrent._imageview1.SendToBack();
                mostCurrent._panel1.RemoveAllViews();
                mostCurrent._panel1.setVisible(Common.True);
                mostCurrent._panel1.BringToFront();
                mostCurrent._panel1.LoadLayout("dataresultlay",mostCurrent.activityBA);
                mostCurrent._header.setText(BA.ObjectToCharSequence("Data"));
                _isitabel();
                _settingrounded();
                continue;
            case 9:
                state = 12;
                // Video on the data tab stops only if it was playing.
                if (_player.getIsPlaying()) { 
                    state = 11;
                }
                continue;
            case 11:
                state = 12;
                _player.Release();
                continue;
            case 12:
                state = 13;
                continue;
            case 13:
                state = 14;
                continue;
            case 14:
                state = -1;
                continue;
            case 15:
                state = 6;
                // The dialog answer arrives as an Integer and is compared with the positive
                // response in state 6.
                _result = (Integer) result[0];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Rates a female repetition count by ranges. Example: 12 falls in 9 to 14 and shows "Below
 * Average"; 26 is above 25 and shows "Excellent". Non-numeric text makes parseDouble throw
 * NumberFormatException.
 */
public static String  _cewe() throws Exception{
if (Double.parseDouble(mostCurrent._isirhr.getText())<9) { 
mostCurrent._levelresult.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._isirhr.getText())>=9 && Double.parseDouble(mostCurrent._isirhr.getText())<=14) { 
mostCurrent._levelresult.setText(BA.ObjectToCharSequence("Below Average"));
 };
if (Double.parseDouble(mostCurrent._isirhr.getText())>=15 && Double.parseDouble(mostCurrent._isirhr.getText())<=20) { 
mostCurrent._levelresult.setText(BA.ObjectToCharSequence("Average"));
 };
if (Double.parseDouble(mostCurrent._isirhr.getText())>=21 && Double.parseDouble(mostCurrent._isirhr.getText())<=25) { 
mostCurrent._levelresult.setText(BA.ObjectToCharSequence("Above Average"));
 };
if (Double.parseDouble(mostCurrent._isirhr.getText())>25) { 
mostCurrent._levelresult.setText(BA.ObjectToCharSequence("Excellent"));
 };
return "";
}
/**
 * Starts the check and returns a wrapper at its first wait, so callers can WaitFor its complete
 * event and read the Boolean.
 */
public static Common.ResumableSubWrapper  _checkandrequestnotificationpermission() throws Exception{
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Returns true at once below API 33 or when the target SDK is below 33, since no runtime request
 * is needed there; otherwise returns true if notifications are already enabled, else requests the
 * permission and returns the granted flag.
 */
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(mainmenu parent) {
this.parent = parent;
}
mainmenu parent;
anywheresoftware.b4a.phone.Phone _ph = null;
JavaObject _ctxt = null;
int _targetsdkversion = 0;
JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);
                return;
            case 0:
                state = 1;
                _ph = new anywheresoftware.b4a.phone.Phone();
                continue;
            case 1:
                state = 6;
                if (anywheresoftware.b4a.phone.Phone.getSdkVersion()<33) { 
                    state = 3;
                }
                continue;
            case 3:
                state = 6;
                Common.ReturnFromResumableSub(this,(Object) (Common.True));
                return;
            case 6:
                state = 7;
                _ctxt = new JavaObject();
                _ctxt.InitializeContext(processBA);
                // The target SDK is read from the app's ApplicationInfo through reflection on the
                // context.
                _targetsdkversion = (int) (BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[])(Common.Null)).GetField("targetSdkVersion")));
                continue;
            case 7:
                state = 12;
                if (_targetsdkversion<33) { 
                    state = 9;
                }
                continue;
            case 9:
                state = 12;
                Common.ReturnFromResumableSub(this,(Object) (Common.True));
                return;
            case 12:
                state = 13;
                _notificationsmanager = new JavaObject();
                // "notification" is the system service name that returns the NotificationManager
                // queried next.
                _notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethod("getSystemService",new Object[] {(Object)("notification")}));
                _notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(Common.Null)));
                continue;
            case 13:
                state = 18;
                if (_notificationsenabled) { 
                    state = 15;
                }
                continue;
            case 15:
                state = 18;
                Common.ReturnFromResumableSub(this,(Object) (Common.True));
                return;
            case 18:
                state = -1;
                _rp = new anywheresoftware.b4a.objects.RuntimePermissions();
                // Requests the permission, then waits for activity_permissionresult; state 19
                // reads the permission name and result from the event.
                _rp.CheckAndRequest(processBA,"android.permission.POST_NOTIFICATIONS");
                Common.WaitFor("activity_permissionresult", processBA, this, null);
                state = 19;
                return;
            case 19:
                state = -1;
                _permission = (String) result[0];
                _result = (Boolean) result[1];
                Common.LogImpl("5786445",(_permission)+": "+BA.ObjectToString(_result),0);
                Common.ReturnFromResumableSub(this,_result);
                return;
            default:
                continue;
        }
    }
}
}
/**
 * Starts the consent and ad sequence without waiting for it.
 */
public static void  _checkconsentandaddads() throws Exception{
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(mainmenu parent) {
this.parent = parent;
}
mainmenu parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                _m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
                // Ads SDK initialization is awaited first; state 8 logs and moves to the consent
                // checks.
                Common.WaitFor("mobileads_ready", processBA, this, _m.Initialize(processBA));
                state = 8;
                return;
            case 1:
                state = 4;
                // Consent information is requested only while its status is UNKNOWN or REQUIRED;
                // its Boolean result goes to _success and is not used afterwards.
                if (mostCurrent._ads._getconsentstatus().equals("UNKNOWN") || mostCurrent._ads._getconsentstatus().equals("REQUIRED")) { 
                    state = 3;
                }
                continue;
            case 3:
                state = 4;
                Common.WaitFor("complete", processBA, this, mostCurrent._ads._requestconsentinformation(Common.False));
                state = 9;
                return;
            case 4:
                state = 7;
                // The form is shown only when consent is still REQUIRED and a form is available,
                // so a status settled by the request skips it.
                if (mostCurrent._ads._getconsentstatus().equals("REQUIRED") && mostCurrent._ads._getconsentformavailable()) { 
                    state = 6;
                }
                continue;
            case 6:
                state = 7;
                Common.WaitFor("complete", processBA, this, mostCurrent._ads._showconsentform());
                state = 10;
                return;
            case 7:
                state = -1;
                Common.LogImpl("52097167","Consent: "+mostCurrent._ads._getconsentstatus(),0);
                // Ads are loaded after the consent steps, whatever consent status they ended with.
                _loadads();
                continue;
            case 8:
                state = 1;
                Common.LogImpl("52097155","After MobileAds_Ready",Common.Colors.Magenta);
                continue;
            case 9:
                state = 4;
                _success = (Boolean) result[0];
                continue;
            case 10:
                state = 7;
                _success = (Boolean) result[0];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * No body: waits on the complete event get their values from the event arguments.
 */
public static void  _complete(boolean _value) throws Exception{
}
public static String  _continueplay() throws Exception{
// The static player is attached to the video view of the current layout before play, because each
// load of playerface creates a new view.
mostCurrent._vv.setPlayer(_player);
_player.Play();
return "";
}
/**
 * The labels hold the last clicked cell: _source the row index, _headerpara the column name,
 * _parameter the value. The clicked row alone is deleted, from the view and, by its position in
 * the table's rowid order that _isitabel loads, from the database, before the reload.
 */
public static String  _delete_click() throws Exception{
mostCurrent._tabeldata._removerow((int) (Double.parseDouble(mostCurrent._source.getText())));
// Worked example: clicking row index 2 binds "2" as the OFFSET, so the third row in the table's
// scan order is deleted.
_sql.ExecNonQuery2("DELETE FROM "+_namatabel+" where rowid = (SELECT rowid FROM "+_namatabel+" LIMIT 1 OFFSET ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._source.getText())}));
mostCurrent._tabeldata._refreshtable();
_isitabel();
mostCurrent._tabeldata._clearselection();
mostCurrent._delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Replaces the whole database with the asset copy after a Yes, then reloads the table.
 */
public static void  _deleteall_click() throws Exception{
ResumableSub_deleteall_Click rsub = new ResumableSub_deleteall_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_deleteall_Click extends BA.ResumableSub {
public ResumableSub_deleteall_Click(mainmenu parent) {
this.parent = parent;
}
mainmenu parent;
Object _askdel = null;
int _result = 0;
String _filedir = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                mostCurrent._tabeldata._clearselection();
                // This dialog can be cancelled; cancelling gives a non-positive answer and nothing
                // is deleted.
                _askdel = Common.Msgbox2Async(BA.ObjectToCharSequence("Delete All?"),BA.ObjectToCharSequence("Attention!!!"),"Yes","","No",Common.LoadBitmap(Common.File.getDirAssets(),"check.png"),processBA,Common.True);
                Common.WaitFor("msgbox_result", processBA, this, _askdel);
                state = 5;
                return;
            case 1:
                state = 4;
                if (_result==Common.DialogResponse.POSITIVE) { 
                    state = 3;
                }
                continue;
            case 3:
                state = 4;
                // Replace the database with the empty copy from the assets.
                _filedir = "";
                _filedir = mostCurrent._xui.getDefaultFolder();
                Common.File.Copy(Common.File.getDirAssets(),_filedb,_filedir,_filedb);
                // The overwritten file is opened again so later queries read the fresh copy.
                _sql.Initialize(_filedir,_filedb,Common.True);
                Common.ToastMessageShow(BA.ObjectToCharSequence("Deleted"),Common.False);
                mostCurrent._tabeldata._refreshtable();
                _isitabel();
                continue;
            case 4:
                state = -1;
                continue;
            case 5:
                state = 1;
                _result = (Integer) result[0];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Writes the table to a CSV in the default folder, named by the data prefix and today's date.
 */
public static void  _excel_click() throws Exception{
ResumableSub_excel_Click rsub = new ResumableSub_excel_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_excel_Click extends BA.ResumableSub {
public ResumableSub_excel_Click(mainmenu parent) {
this.parent = parent;
}
mainmenu parent;
String _fd = "";
boolean _haspermission = false;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
long _datenow = 0L;
String _filename = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                continue;
            case 1:
                state = 12;
                // An empty table returns at once with no file, toast or log.
                if (mostCurrent._tabeldata._getsize()==0) { 
                    state = 3;
                }else {
                    state = 5;
                }
                continue;
            case 3:
                state = 12;
                return;
            case 5:
                state = 6;
                _fd = "";
                _fd = mostCurrent._xui.getDefaultFolder();
                Common.WaitFor("complete", processBA, this, _checkandrequestnotificationpermission());
                state = 13;
                return;
            case 6:
                state = 11;
                // The CSV is written only when the permission check returned true; otherwise the
                // sub returns without a toast or log.
                if (_haspermission==Common.True) { 
                    state = 8;
                }else {
                    state = 10;
                }
                continue;
            case 8:
                state = 11;
                _n = new anywheresoftware.b4a.objects.NotificationWrapper();
                _n.Initialize();
                _n.setIcon("icon");
                _n.SetInfoNew(processBA,BA.ObjectToCharSequence("Access Internal Storage"),BA.ObjectToCharSequence("We need access to internal storage to save data file."),"");
                _n.Notify((int) (1));
                _datenow = 0L;
                _filename = "";
                _datenow = DateTime.getNow();
                // Month and day are padded to two digits: month 3 and day 5 give 03 and 05, so the
                // name is the prefix, the year, 0305 and ".csv".
                _filename = _namadata+BA.NumberToString(DateTime.GetYear(_datenow))+Common.NumberFormat(DateTime.GetMonth(_datenow),(int) (2),(int) (0))+Common.NumberFormat(DateTime.GetDayOfMonth(_datenow),(int) (2),(int) (0))+".csv";
                mostCurrent._tabeldata._savetabletocsv(_fd,_filename);
                continue;
            case 10:
                state = 11;
                return;
            case 11:
                state = 12;
                // Reports the folder only; the file name is logged in state 12.
                Common.ToastMessageShow(BA.ObjectToCharSequence("Saved in "+_fd),Common.True);
                continue;
            case 12:
                state = -1;
                Common.LogImpl("52424855",_filename,0);
                continue;
            case 13:
                state = 6;
                _haspermission = (Boolean) result[0];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Sets the gender label when Female is checked and rates at once if age and repetitions are both
 * filled; an early return skips the log.
 */
public static String  _female_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._jktamp.setText(BA.ObjectToCharSequence("Female"));
if (mostCurrent._isiageth.getText().equals("")) { 
if (true) return "";
 }else {
if (mostCurrent._isirhr.getText().equals("")) { 
if (true) return "";
 }else {
_cewe();
 };
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("51900555",mostCurrent._jktamp.getText(),0);
return "";
}
/**
 * Runs on each creation before activity_create, giving a new instance fresh, uninitialized
 * wrappers that the layout loads then bind.
 */
public static String  _globals() throws Exception{
_appopenadunit = "APP_OPEN_AD_UNIT_ID";
mostCurrent._p = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._menubawah = new astabmenu();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wve = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
mostCurrent._header = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._isicontent = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._menubawah1 = new b4a.example3.customlistview();
mostCurrent._isirhr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._female = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._male = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._isiageth = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._jktamp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._isiname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelads = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._adsbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._adsinter = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._headerpara = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._parameter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._source = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneldata = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._tabeldata = new table();
mostCurrent._delete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelplayer = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._vv = new anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper();
mostCurrent._levelresult = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Loads every row of the results table into the grid; the header height is set equal to the row
 * height after loading.
 */
public static String  _isitabel() throws Exception{
mostCurrent._tabeldata._scaletable(1.1,1.1,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tabeldata._loadsqlitedb(_sql,"SELECT * FROM tabelhasil",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tabeldata._setheaderheight(mostCurrent._tabeldata._getrowheight());
return "";
}
/**
 * Rates a male repetition count by ranges. Example: 18 falls in 17 to 19 and shows "Below
 * Average"; 31 is above 30 and shows "Excellent". Non-numeric text throws NumberFormatException.
 */
public static String  _laki() throws Exception{
if (Double.parseDouble(mostCurrent._isirhr.getText())<17) { 
mostCurrent._levelresult.setText(BA.ObjectToCharSequence("Poor"));
 };
if (Double.parseDouble(mostCurrent._isirhr.getText())>=17 && Double.parseDouble(mostCurrent._isirhr.getText())<=19) { 
mostCurrent._levelresult.setText(BA.ObjectToCharSequence("Below Average"));
 };
if (Double.parseDouble(mostCurrent._isirhr.getText())>=20 && Double.parseDouble(mostCurrent._isirhr.getText())<=25) { 
mostCurrent._levelresult.setText(BA.ObjectToCharSequence("Average"));
 };
if (Double.parseDouble(mostCurrent._isirhr.getText())>=26 && Double.parseDouble(mostCurrent._isirhr.getText())<=30) { 
mostCurrent._levelresult.setText(BA.ObjectToCharSequence("Above Average"));
 };
if (Double.parseDouble(mostCurrent._isirhr.getText())>30) { 
mostCurrent._levelresult.setText(BA.ObjectToCharSequence("Excellent"));
 };
return "";
}
public static String  _loadads() throws Exception{
anywheresoftware.b4a.objects.collections.Map _x = null;
_x = new anywheresoftware.b4a.objects.collections.Map();
// The helper's map supplies the native ad size and the width and height used to place the banner.
_x = mostCurrent._ads._getadaptiveadsize();
mostCurrent._adsbanner.Initialize2(mostCurrent.activityBA,"adsbanner","BANNER_AD_UNIT_ID",_x.Get((Object)("native")));
// The banner is added to the activity at x 0 and at the top of panelads, not inside that panel.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adsbanner.getObject()),(int) (0),mostCurrent._panelads.getTop(),(int)(BA.ObjectToNumber(_x.Get((Object)("width")))),(int)(BA.ObjectToNumber(_x.Get((Object)("height")))));
mostCurrent._adsbanner.LoadAd();
mostCurrent._adsinter.Initialize(mostCurrent.activityBA,"adsinter","INTERSTITIAL_AD_UNIT_ID");
mostCurrent._adsinter.LoadAd(mostCurrent.activityBA);
// The app-open ad is fetched here so that a later _showopenadifavailable call can display it.
mostCurrent._ads._fetchopenad(_appopenadunit,mainmenu.getObject(),"OpenAd");
return "";
}
public static String  _loadmenu() throws Exception{
// Tab icons are glyphs of an icon font drawn on a dark gray (0xFF444444) background.
mostCurrent._menubawah._beginupdate();
mostCurrent._menubawah._addtab(0xFF444444,"",mostCurrent._menubawah._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf015))),anywheresoftware.b4a.keywords.Common.False,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.White),"");
mostCurrent._menubawah._addtab(0xFF444444,"",mostCurrent._menubawah._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf039))),anywheresoftware.b4a.keywords.Common.False,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.White),"");
mostCurrent._menubawah._addtab(0xFF444444,"",mostCurrent._menubawah._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf03d))),anywheresoftware.b4a.keywords.Common.False,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.White),"");
mostCurrent._menubawah._addtab(0xFF444444,"",mostCurrent._menubawah._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf044))),anywheresoftware.b4a.keywords.Common.False,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.White),"");
mostCurrent._menubawah._addtab(0xFF444444,"",mostCurrent._menubawah._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1c0))),anywheresoftware.b4a.keywords.Common.False,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.White),"");
mostCurrent._menubawah._addtab(0xFF444444,"",mostCurrent._menubawah._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf05a))),anywheresoftware.b4a.keywords.Common.False,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.White),"");
// The last tab is text only, with a null bitmap.
mostCurrent._menubawah._addtab(0xFF444444,"MoreApp",(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),"");
// Changes between begin and end are applied together, before the underline and strip mode are set.
mostCurrent._menubawah._endupdate();
mostCurrent._menubawah._setcurrenttabunderlinegravity(mostCurrent._menubawah._getcurrenttabunderlinegravity_bottomright());
mostCurrent._menubawah._settabstripmode(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same flow as _female_checkedchange, but sets "Male" and rates with _laki.
 */
public static String  _male_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._jktamp.setText(BA.ObjectToCharSequence("Male"));
if (mostCurrent._isiageth.getText().equals("")) { 
if (true) return "";
 }else {
if (mostCurrent._isirhr.getText().equals("")) { 
if (true) return "";
 }else {
_laki();
 };
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("51835019",mostCurrent._jktamp.getText(),0);
return "";
}
/**
 * Positions follow the add order in _loadmenu: 0 home image, 1 procedure page
 * main._fileprocedure, 2 video, 3 measurement form, 4 data table, 5 about page main._fileabout, 6
 * more apps. _activity_click, _activity_pause and _activity_resume also test positions 2 and 4, so
 * reordering tabs means updating them too.
 */
public static String  _menubawah_tabclick(int _position) throws Exception{
String _fd = "";
_fd = "";
_fd = mostCurrent._xui.getDefaultFolder();
anywheresoftware.b4a.keywords.Common.LogImpl("51310723",BA.NumberToString(_position),0);
// Home hides and clears the content panel and shows the icon image instead of loading a layout.
if (_position==0) { 
mostCurrent._ads._showopenadifavailable((int) (1));
mostCurrent._p.ReleaseKeepAlive();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.SendToBack();
mostCurrent._panel1.RemoveAllViews();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.BringToFront();
mostCurrent._header.setText(BA.ObjectToCharSequence("Sit-Ups Test"));
if (_player.getIsPlaying()) { 
_player.Release();
 };
 }else 
{ if (_position==1) { 
mostCurrent._p.ReleaseKeepAlive();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.SendToBack();
mostCurrent._panel1.RemoveAllViews();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.BringToFront();
mostCurrent._panel1.LoadLayout("content",mostCurrent.activityBA);
_settingwebview();
// Pages open from the copies in the default folder, not from the assets.
mostCurrent._isicontent.LoadUrl("file://"+_fd+"/"+main._fileprocedure);
mostCurrent._header.setText(BA.ObjectToCharSequence("Test Procedure"));
if (_player.getIsPlaying()) { 
_player.Release();
 };
 }else 
{ if (_position==2) { 
// Only the video tab keeps the screen on; every other tab releases it.
mostCurrent._p.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.SendToBack();
mostCurrent._panel1.RemoveAllViews();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.BringToFront();
mostCurrent._panel1.LoadLayout("playerface",mostCurrent.activityBA);
mostCurrent._header.setText(BA.ObjectToCharSequence("Sit-Ups Test Video"));
// The player is released and rebuilt each time this tab is chosen, so playback starts again from
// the beginning.
_player.Release();
_player.Initialize(processBA,"player");
_player.Prepare(_player.CreateLoopSource(_player.CreateFileSource(_fd,_filepacer),(int) (-1)));
_continueplay();
_settingrounded1();
 }else 
{ if (_position==3) { 
mostCurrent._p.ReleaseKeepAlive();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.SendToBack();
mostCurrent._panel1.RemoveAllViews();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.BringToFront();
mostCurrent._panel1.LoadLayout("measlay",mostCurrent.activityBA);
mostCurrent._header.setText(BA.ObjectToCharSequence("Measurement"));
_settingedit();
if (_player.getIsPlaying()) { 
_player.Release();
 };
 }else 
{ if (_position==4) { 
mostCurrent._p.ReleaseKeepAlive();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.SendToBack();
mostCurrent._panel1.RemoveAllViews();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.BringToFront();
mostCurrent._panel1.LoadLayout("dataresultlay",mostCurrent.activityBA);
mostCurrent._header.setText(BA.ObjectToCharSequence("Data"));
_isitabel();
_settingrounded();
if (_player.getIsPlaying()) { 
_player.Release();
 };
 }else 
{ if (_position==5) { 
mostCurrent._p.ReleaseKeepAlive();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.SendToBack();
mostCurrent._panel1.RemoveAllViews();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.BringToFront();
mostCurrent._panel1.LoadLayout("content",mostCurrent.activityBA);
_settingwebview();
mostCurrent._isicontent.LoadUrl("file://"+_fd+"/"+main._fileabout);
mostCurrent._header.setText(BA.ObjectToCharSequence("About"));
if (_player.getIsPlaying()) { 
_player.Release();
 };
 }else 
{ if (_position==6) { 
mostCurrent._p.ReleaseKeepAlive();
if (_player.getIsPlaying()) { 
_player.Release();
 };
// The more-apps tab changes no panel and opens the store page in another app.
_moreapp();
 }}}}}}}
;
return "";
}
public static void  _mobileads_ready() throws Exception{
}
public static String  _moreapp() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try { _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
// Starting the activity can fail when no app handles the link; the error is kept on processBA and
// logged, and the screen stays as it was.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("52293767","see all apps error",0);
 };
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Runs once per process, through the reflective initializeProcessGlobals call, before any activity
 * global.
 */
public static String  _process_globals() throws Exception{
_filedb = "";
_filedb = "situps.db";
_filepacer = "";
_filepacer = "situps.mp4";
_sql = new anywheresoftware.b4a.sql.SQL();
_player = new anywheresoftware.b4a.objects.SimpleExoPlayerWrapper();
_namatabel = "";
_namatabel = "tabelhasil";
_namadata = "";
_namadata = "Sit-Ups Test Data ";
return "";
}
public static String  _settingedit() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _ce = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _ce1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _ce2 = null;
_ce = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ce1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ce2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Semi-transparent gray backgrounds with a 25 corner radius; the name field, the age and
// repetition fields, and the two radio buttons each share one drawable per group.
_ce.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (125),(int) (125),(int) (125)),(int) (25));
_ce1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (125),(int) (125),(int) (125)),(int) (25));
_ce2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (125),(int) (125),(int) (125)),(int) (25));
mostCurrent._isiname.setBackground((android.graphics.drawable.Drawable)(_ce.getObject()));
mostCurrent._isiageth.setBackground((android.graphics.drawable.Drawable)(_ce1.getObject()));
mostCurrent._isirhr.setBackground((android.graphics.drawable.Drawable)(_ce1.getObject()));
mostCurrent._male.setBackground((android.graphics.drawable.Drawable)(_ce2.getObject()));
mostCurrent._female.setBackground((android.graphics.drawable.Drawable)(_ce2.getObject()));
return "";
}
/**
 * Clips the data panel to its outline, so its 25 dip rounded corners also clip the table inside.
 */
public static String  _settingrounded() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._paneldata.getObject());
_jo.RunMethod("setClipToOutline",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
mostCurrent._paneldata.SetColorAndBorder(mostCurrent._paneldata.getColor(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
return "";
}
/**
 * Same rounding as _settingrounded, for the video panel.
 */
public static String  _settingrounded1() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._panelplayer.getObject());
_jo.RunMethod("setClipToOutline",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
mostCurrent._panelplayer.SetColorAndBorder(mostCurrent._panelplayer.getColor(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
return "";
}
public static String  _settingwebview() throws Exception{
com.brandsum.shape _s = null;
com.brandsum.shapedrawable _sd = null;
mostCurrent._isicontent.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Rounded, transparent background for the web view.
_s = new com.brandsum.shape();
_s._initialize(processBA)._createroundrectshape((int) (25),(int) (25),(int) (25),(int) (25));
// Alpha 0 makes the shape invisible, so the web view keeps its transparent background while the
// view gets the rounded shape.
_sd = new com.brandsum.shapedrawable()._initialize(processBA)._setshape(_s)._setalpha((int) (0));
_sd._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Blue)._setviewbackground((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._isicontent.getObject()))));
mostCurrent._wve.Initialize((android.webkit.WebView)(mostCurrent._isicontent.getObject()));
mostCurrent._wve.GetSettings().SetAllowFileAccess(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.GetSettings().SetAllowContentAccess(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Writes the same dated CSV as _excel_click and opens a mail intent with it attached.
 */
public static void  _share_click() throws Exception{
ResumableSub_share_Click rsub = new ResumableSub_share_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_share_Click extends BA.ResumableSub {
public ResumableSub_share_Click(mainmenu parent) {
this.parent = parent;
}
mainmenu parent;
String _fd = "";
boolean _haspermission = false;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
long _datenow = 0L;
String _filename = "";
anywheresoftware.b4a.phone.Phone.Email _email = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                continue;
            case 1:
                state = 12;
                if (mostCurrent._tabeldata._getsize()==0) { 
                    state = 3;
                }else {
                    state = 5;
                }
                continue;
            case 3:
                state = 12;
                return;
            case 5:
                state = 6;
                _fd = "";
                _fd = mostCurrent._xui.getDefaultFolder();
                Common.WaitFor("complete", processBA, this, _checkandrequestnotificationpermission());
                state = 13;
                return;
            case 6:
                state = 11;
                if (_haspermission==Common.True) { 
                    state = 8;
                }else {
                    state = 10;
                }
                continue;
            case 8:
                state = 11;
                _n = new anywheresoftware.b4a.objects.NotificationWrapper();
                _n.Initialize();
                _n.setIcon("icon");
                _n.SetInfoNew(processBA,BA.ObjectToCharSequence("Access Internal Storage"),BA.ObjectToCharSequence("We need access to internal storage to save data file."),"");
                _n.Notify((int) (1));
                _datenow = 0L;
                _filename = "";
                _datenow = DateTime.getNow();
                _filename = _namadata+BA.NumberToString(DateTime.GetYear(_datenow))+Common.NumberFormat(DateTime.GetMonth(_datenow),(int) (2),(int) (0))+Common.NumberFormat(DateTime.GetDayOfMonth(_datenow),(int) (2),(int) (0))+".csv";
                mostCurrent._tabeldata._savetabletocsv(_fd,_filename);
                Common.LogImpl("52359314",_filename,0);
                // Copy into the file provider folder so it can be attached to the mail.
                Common.File.Copy(_fd,_filename,starter._provider._sharedfolder,_filename);
                _email = new anywheresoftware.b4a.phone.Phone.Email();
                // The recipient list holds one empty address, so the user fills it in the mail
                // app.
                _email.To.Add((Object)(""));
                // The subject joins the data prefix with a file name that already starts with that
                // prefix.
                _email.Subject = _namadata+_filename;
                _email.Attachments.Add((Object)(starter._provider._getfileuri(_filename)));
                _in = new anywheresoftware.b4a.objects.IntentWrapper();
                _in = (anywheresoftware.b4a.objects.IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), _email.GetIntent());
                // The flag lets the receiving mail app read the provider URI.
                _in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Common.StartActivity(processBA,(Object)(_in.getObject()));
                continue;
            case 10:
                state = 11;
                return;
            case 11:
                state = 12;
                continue;
            case 12:
                state = -1;
                continue;
            case 13:
                state = 6;
                _haspermission = (Boolean) result[0];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Asks before quitting; only Yes releases the keep-alive and exits the whole application.
 */
public static void  _shouldcloseactivity() throws Exception{
ResumableSub_ShouldCloseActivity rsub = new ResumableSub_ShouldCloseActivity(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ShouldCloseActivity extends BA.ResumableSub {
public ResumableSub_ShouldCloseActivity(mainmenu parent) {
this.parent = parent;
}
mainmenu parent;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                _sf = Common.Msgbox2Async(BA.ObjectToCharSequence("Quit?"),BA.ObjectToCharSequence("Attention!!!"),"Yes","","No",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
                Common.WaitFor("msgbox_result", processBA, this, _sf);
                state = 5;
                return;
            case 1:
                state = 4;
                if (_result==Common.DialogResponse.POSITIVE) { 
                    state = 3;
                }
                continue;
            case 3:
                state = 4;
                mostCurrent._p.ReleaseKeepAlive();
                Common.ExitApplication();
                continue;
            case 4:
                state = -1;
                continue;
            case 5:
                state = 1;
                _result = (Integer) result[0];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Records the clicked cell: its value, row index and, from a fresh query on the table, the column
 * name at that index; the cursor is closed before the label is set.
 */
public static String  _tabeldata_cellclick(int _column,int _row) throws Exception{
String _value = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _cons = "";
String _columnname = "";
mostCurrent._delete.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_value = mostCurrent._tabeldata._getvalue(_column,_row);
mostCurrent._parameter.setText(BA.ObjectToCharSequence(_value));
anywheresoftware.b4a.keywords.Common.LogImpl("52621445",_value,0);
mostCurrent._source.setText(BA.ObjectToCharSequence(_row));
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cons = "Select * from "+_namatabel;
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql.ExecQuery(_cons)));
// The column index from the grid is used directly on the cursor, which holds only when the grid
// and this query have the same column order.
_columnname = _c.GetColumnName(_column);
_c.Close();
mostCurrent._headerpara.setText(BA.ObjectToCharSequence(_columnname));
anywheresoftware.b4a.keywords.Common.LogImpl("52621454",_columnname,0);
anywheresoftware.b4a.keywords.Common.LogImpl("52621455","Row= "+BA.NumberToString(_row),0);
return "";
}
/**
 * Header clicks drop any selection and disable Delete, so it cannot act on a stale row.
 */
public static String  _tabeldata_headerclick(int _column) throws Exception{
mostCurrent._tabeldata._clearselection();
mostCurrent._delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
	/**
	 * Holds the activity weakly so a queued resume cannot keep a finished instance alive.
	 */
	private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            mainmenu current = mostCurrent;
			// Skipped when the instance that posted it is no longer current, such as after a quick
			// pause or recreation.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mainmenu) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Returns true when the key was consumed; for back, an explicit false from the sub
		 * finishes the activity rather than letting the platform handle it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then finishes creation exactly
	 * once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params so later layout loads see fixed
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
