package core;

import app.callback2.ValueProvider;
import supplier.ValueSupplier;

/**
 * A trivial supplier that always returns the same object.
 */
public final class ConstantSupplier<T> implements ValueProvider, ValueSupplier<T> {

    public final T value;

    public ConstantSupplier(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
