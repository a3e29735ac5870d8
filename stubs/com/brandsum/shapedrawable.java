// Replacement of the brandsum shape drawable library class (stubs/): a shape filled with a colour at an alpha.
package com.brandsum;

import android.graphics.drawable.ShapeDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class shapedrawable {
	public ShapeDrawable _drawable = null;

	public shapedrawable _initialize(BA _ba) throws Exception{
		_drawable = new ShapeDrawable();
		return this;
	}

	public shapedrawable _setshape(shape _s) throws Exception{
		_drawable.setShape(_s._shape);
		return this;
	}

	/** The alpha is kept apart from the colour and applied when drawn. */
	public shapedrawable _setalpha(int _alpha) throws Exception{
		_drawable.setAlpha(_alpha);
		return this;
	}

	public shapedrawable _setcolor(int _color) throws Exception{
		_drawable.getPaint().setColor(_color);
		return this;
	}

	public shapedrawable _setviewbackground(ConcreteViewWrapper _v) throws Exception{
		_v.setBackground(_drawable);
		return this;
	}
}
