// Stand-in for the Pangle SDK's base listener type of its video player (player.AdPresenter extends it); no members are called.
package util;

public interface BaseListener {
}
