package ads;

// Context handed to ad helpers when they are built.
public interface AdContext {
}
