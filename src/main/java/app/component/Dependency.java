/*
 * Immutable description of one dependency; the type and injection codes are stored as given and
 * never validated here.
 */
package app.component;

// A component's dependency on another type (type 1 = required; injection 0 = direct).
public class Dependency {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    public Dependency(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
