package swipe;

/** A list screen whose rows can be dragged into a new order. */
public interface SwipeActions {
}
