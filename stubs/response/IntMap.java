/* Stand-in for a Play Billing internal (the immutable int-keyed map of response codes), which is not
 * served here. Only the members app.api.ResponseStatus uses. */
package response;

import java.util.HashMap;

public final class IntMap extends HashMap<Integer, Object> {
}
