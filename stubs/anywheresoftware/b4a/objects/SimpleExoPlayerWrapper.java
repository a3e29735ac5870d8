// Stand-in (stubs/), not the ExoPlayer library: no video is decoded. It keeps the source it was given and
// whether it plays.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class SimpleExoPlayerWrapper {
	private Object source;
	private boolean playing;

	public void Initialize(BA ba, String eventName) {
		Release();
	}

	public Object CreateFileSource(String dir, String fileName) {
		return new java.io.File(dir, fileName);
	}

	/** The source repeated count times; -1 repeats it for ever. */
	public Object CreateLoopSource(Object source, int count) {
		// Here the loop source is only a list of the source and the count, so nothing repeats,
		// unlike ExoPlayer's looping source.
		return java.util.Arrays.asList(source, count);
	}

	public void Prepare(Object source) {
		this.source = source;
	}

	public void Play() {
		playing = source != null;
	}

	public void Pause() {
		playing = false;
	}

	public void Release() {
		source = null;
		playing = false;
	}

	public boolean getIsPlaying() {
		return playing;
	}
}
