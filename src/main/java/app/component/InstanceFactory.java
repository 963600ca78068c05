/*
 * create never reads the container. It returns the reference the constructor stored, which is null
 * if null was given.
 */
package app.component;

// Factory that always returns the same instance.
public class InstanceFactory implements ComponentFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object create(ComponentContainer container) {
        return instance;
    }
}
