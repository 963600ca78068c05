/* Stand-in for an androidx.transition internal that the unreached copy transition.TransitionManager uses.
 * androidx.transition 1.3.0 is served, but these members are package-private or private there, so the copy
 * cannot reach them; written from that caller only. */
package transition;

/** The window a running animator belongs to. */
public interface WindowToken {
}
