// Replacement of the B4A runtime's B4XViewWrapper and XUI (stubs/): a view of any kind, bitmaps and the default folder.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.io.InputStream;

public class B4XViewWrapper extends ViewWrapper<View> {
	public void SetBitmap(Bitmap bitmap) {
		((ImageView) getObject()).setImageBitmap(bitmap);
	}

	/** Places the view at once: its size answers before the next layout pass. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// duration is not used in this stub; B4X animates the move over that many milliseconds.
		View v = getObject();
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.leftMargin = left;
		lp.topMargin = top;
		v.setLayoutParams(lp);
		place(v, left, top, width, height);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		loadLayout((ViewGroup) getObject(), layoutFile, ba);
	}

	public int getColor() {
		Drawable d = getObject().getBackground();
		if (d instanceof ColorDrawable)
			return ((ColorDrawable) d).getColor();
		if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null)
			return ((GradientDrawable) d).getColor().getDefaultColor();
		return 0;
	}

	public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(color);
		d.setStroke(borderWidth, borderColor);
		d.setCornerRadius(cornerRadius);
		getObject().setBackground(d);
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}

	public static class XUI {
		public static final int Color_Transparent = 0;

		public String getDefaultFolder() {
			return BA.applicationContext.getFilesDir().getAbsolutePath();
		}

		/** Loads the bitmap scaled to width x height, or to fit inside them when keepAspectRatio. */
		public B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
			Bitmap b;
			try (InputStream in = Common.File.OpenInput(dir, fileName)) {
				b = BitmapFactory.decodeStream(in);
			}
			if (keepAspectRatio) {
				float scale = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
				width = Math.round(b.getWidth() * scale);
				height = Math.round(b.getHeight() * scale);
			}
			return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
		}

		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			B4XViewWrapper w = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new BALayout(ba.context));
			w.innerInitialize(ba, eventName, false);
			return w;
		}
	}
}
