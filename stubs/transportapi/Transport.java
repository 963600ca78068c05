// Stand-in for Firebase datatransport's Transport (datatransport is not served); transport/ calls no member of it.
package transportapi;

/**
 * Empty here, unlike the library's Transport, which declares send and schedule.
 */
public interface Transport<T> {
}
