package app.ui2;

/**
 * The owner type that ErrorLogger's constructor takes. Nothing says more about it, so it declares
 * nothing.
 */
public interface ErrorLoggerOwner {
}
