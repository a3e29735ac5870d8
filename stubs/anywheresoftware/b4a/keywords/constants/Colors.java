// Replacement of the B4A runtime's Colors constants (stubs/).
package anywheresoftware.b4a.keywords.constants;

/**
 * Only four named colours are defined here, while the B4A Colors class also has others, such as
 * Black and Red.
 */
public class Colors {
	public static final int White = 0xFFFFFFFF;
	public static final int Blue = 0xFF0000FF;
	public static final int Magenta = 0xFFFF00FF;
	public static final int Transparent = 0;

	public static int ARGB(int alpha, int red, int green, int blue) {
		return android.graphics.Color.argb(alpha, red, green, blue);
	}
}
