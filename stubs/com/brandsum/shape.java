// Replacement of the brandsum shape library class (stubs/): a rounded rectangle outline.
package com.brandsum;

import android.graphics.drawable.shapes.RoundRectShape;

import anywheresoftware.b4a.BA;

public class shape {
	public android.graphics.drawable.shapes.Shape _shape = null;

	public shape _initialize(BA _ba) throws Exception{
		return this;
	}

	public shape _createroundrectshape(int _topleft, int _topright, int _bottomright, int _bottomleft) throws Exception{
		_shape = new RoundRectShape(new float[] {_topleft, _topleft, _topright, _topright, _bottomright, _bottomright, _bottomleft, _bottomleft}, null, null);
		return this;
	}
}
