/* RxJava 3's Consumer under the shrunk name the unreached app.ui2.ErrorLogger implements
 * (callbacks.ResultCallback); it adds nothing to Consumer. */
package callbacks;

import io.reactivex.rxjava3.functions.Consumer;

public interface ResultCallback extends Consumer<Object> {
}
