/* Stand-in for an androidx.transition internal that the unreached copy transition.TransitionManager names
 * under its shrunk name. androidx.transition 1.3.0 is served, but these members are package-private or
 * private there (or carry other names), so the copy cannot call them; written from that caller only. */
package transition;

/** Told when a transition has ended. */
public interface TransitionListener {
    void IWI(Transition transition);
}
