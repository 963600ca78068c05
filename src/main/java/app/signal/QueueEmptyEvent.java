package app.signal;

/** The last city was removed from the list; carries no data. */
public class QueueEmptyEvent {
}
