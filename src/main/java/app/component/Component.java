/*
 * Component and its Builder describe one registration. builder(type) starts a Builder, and add
 * appends dependencies in call order. type and factory are set directly on the public fields, and
 * build packs everything into a Component.
 */
package app.component;

import java.util.ArrayList;
import java.util.List;

// A registered component: the type it provides, its dependencies and the factory that builds it
// (type 0 = single value, 1 = member of a set).
public class Component<T> {
    public final Class<T> providedType;
    public final List<Dependency> dependencies;
    public final int type;
    public final ComponentFactory factory;

    public Component(Class<T> providedType, List<Dependency> dependencies, int type, ComponentFactory factory) {
        this.providedType = providedType;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> providedType) {
        return new Builder<>(providedType);
    }

    public static class Builder<T> {
        public final Class<T> providedType;
        public final List<Dependency> dependencies = new ArrayList<>();
        /**
         * type stays 0 and factory stays null unless they are set before build; build checks
         * neither.
         */
        public int type;
        public ComponentFactory factory;

        public Builder(Class<T> providedType) {
            this.providedType = providedType;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            // The Component keeps the Builder's own list, so adding to the Builder after build
            // also changes the built Component.
            return new Component<>(providedType, dependencies, type, factory);
        }
    }
}
