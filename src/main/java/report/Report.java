/*
 * Plain holder with no logic; the boxed timestamp may be null.
 */
package report;

/**
 * A stored crash/instrument report: the file it is stored in and when it was made.
 */
public class Report {
    public String fileName;
    public Long timestamp;
}
