// Stand-in for Firebase datatransport's Clock (datatransport is not served).
package clock;

public interface Clock {
    long getTime();
}
