/*
 * An RxJava Consumer that ignores the emitted value and calls the fragment's refreshData each time
 * the stream emits.
 */
package app.forecast;

import io.reactivex.rxjava3.functions.Consumer;

/** Called when the page's weather stream answers: reloads what the page shows. */
public final class LoadingObserver implements Consumer<Object> {
    public final WeatherFragment fragment;

    public LoadingObserver(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        fragment.refreshData();
    }
}
