package util.exec;

/**
 * Runs the work of a {@link Provider} and returns its result.
 */
public interface Runner {

  <T> T run(Provider<T> provider);

  /** Supplies a value. */
  interface Provider<T> {
    T get();
  }

}
