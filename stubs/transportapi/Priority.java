// Stand-in for Firebase datatransport's Priority (datatransport is not served).
package transportapi;

/**
 * Only DEFAULT is declared here, while the library's Priority also has VERY_LOW and HIGHEST.
 */
public enum Priority {
    DEFAULT
}
