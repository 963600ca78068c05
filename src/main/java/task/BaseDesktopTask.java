package task;

/**
 * Base of the manifest-level class DesktopTask. Nothing in the code names, starts or extends it
 * otherwise, so what kind of component it was is unknown; it holds no behaviour.
 */
public class BaseDesktopTask {
}
