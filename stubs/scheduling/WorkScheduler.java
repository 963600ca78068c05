// Stand-in for Firebase datatransport's WorkScheduler (datatransport is not served); transport/ calls no member.
package scheduling;

public interface WorkScheduler {
}
