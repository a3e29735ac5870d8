// Stand-in (stubs/), not the ExoPlayer view: an empty view that holds the player it shows.
package anywheresoftware.b4a.objects;

public class SimpleExoPlayerViewWrapper extends ViewWrapper<android.view.View> {
	private SimpleExoPlayerWrapper player;

	public void setPlayer(SimpleExoPlayerWrapper player) {
		this.player = player;
	}
}
