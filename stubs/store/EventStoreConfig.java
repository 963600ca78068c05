// Stand-in for Firebase datatransport's EventStoreConfig (datatransport is not served); transport/ reads no member.
package store;

public class EventStoreConfig {
}
