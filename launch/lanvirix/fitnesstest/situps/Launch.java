/*
 * Builds mainmenu under Robolectric with native graphics and runs its queued main-thread work. It
 * then draws the window's decor view into an ARGB bitmap and writes that bitmap as a PNG. The
 * single test asserts nothing: what it leaves behind is the console log and the image file.
 */
package lanvirix.fitnesstest.situps;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here, doing the host's part only: builds mainmenu, lets it lay out and
 * run its create (the app's log goes to the console), then saves what the screen shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void launch() throws Exception {
		View screen = Robolectric.buildActivity(mainmenu.class).setup().get().getWindow().getDecorView();
		// Advances the main looper by one second so that posted and delayed layout or create work
		// has run before the capture.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The bitmap takes the decor view's laid-out size, so the image matches the emulated
		// screen.
		Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
