/* Stand-in for the view-animator handle (androidx.core's ViewPropertyAnimatorCompat, a final class) that
 * the unreached copy transition.TransitionManager names as the value type of ViewPositioner.viewAnimators. */
package viewsupport;

public final class ViewAnimatorHandle {
}
