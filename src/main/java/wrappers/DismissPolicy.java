package wrappers;

/**
 * Policy handed to AdCallbackWrapper.
 */
public interface DismissPolicy {
}
