package app.provider;

/**
 * Provides human-readable description of itself.
 */
public interface Describable {

  /**
   * Returns human-readable description of itself.
   *
   * @return description
   */
  String describe();
}
