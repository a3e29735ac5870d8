// Stand-in (stubs/) for the project's ads helper, which only wraps the ad and consent services: consent is
// not required, no form and no open ad are ever shown, and the banner is the screen's width and 50 dip high.
package lanvirix.fitnesstest.situps;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class adshelper {
	private BA ba;
	public String _consentstatus = "";

	public String _initialize(BA _ba) throws Exception{
		ba = _ba;
		_consentstatus = "UNKNOWN";
		return "";
	}

	public String _background() throws Exception{
		return "";
	}

	public String _showopenadifavailable(int _minimumminutes) throws Exception{
		return "";
	}

	public String _getconsentstatus() throws Exception{
		return _consentstatus;
	}

	public Common.ResumableSubWrapper _requestconsentinformation(boolean _testmode) throws Exception{
		_consentstatus = "NOT_REQUIRED";
		return _completed(Common.True);
	}

	public boolean _getconsentformavailable() throws Exception{
		return Common.False;
	}

	public Common.ResumableSubWrapper _showconsentform() throws Exception{
		return _completed(Common.True);
	}

	private Common.ResumableSubWrapper _completed(boolean _success) {
		BA.ResumableSub rsub = new BA.ResumableSub() {
			public void resume(BA ba, Object[] result) {
			}
		};
		Common.ReturnFromResumableSub(rsub, _success);
		return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public anywheresoftware.b4a.objects.collections.Map _getadaptiveadsize() throws Exception{
		anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
		int _width = ba.context.getResources().getDisplayMetrics().widthPixels;
		int _height = Common.DipToCurrent(50);
		_m.Initialize();
		_m.Put("native", new android.util.Size(_width, _height));
		_m.Put("width", _width);
		_m.Put("height", _height);
		return _m;
	}

	public String _fetchopenad(String _adunit, Object _module, String _sub) throws Exception{
		return "";
	}
}
