package app.ui2;

/**
 * The owner type named by the unreached app.ui2.ErrorLogger's constructor. Nothing in the first commit
 * says more about it, so it declares nothing.
 */
public interface ErrorLoggerOwner {
}
