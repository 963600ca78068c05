// Stand-in for the Pangle SDK's media source type of its video player (player.PlaybackControl returns it); no members are called.
package media;

public interface MediaSource {
}
