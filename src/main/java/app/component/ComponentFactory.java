/*
 * Single-method factory interface; implementations may pull their dependencies from the container
 * passed in.
 */
package app.component;

// Builds a component's instance from its container.
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
