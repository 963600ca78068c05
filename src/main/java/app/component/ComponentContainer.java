package app.component;

// Looks up the instances a component factory depends on.
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
