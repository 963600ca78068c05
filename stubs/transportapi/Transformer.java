// Stand-in for Firebase datatransport's Transformer (datatransport is not served).
package transportapi;

public interface Transformer<T, U> {
    U apply(T input);
}
