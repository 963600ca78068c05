package report;

/**
 * A stored crash/instrument report: the name it is stored under and when it was made.
 */
public class Report {
    public String payload;
    public Long timestamp;
}
