package app.request;

/**
 * Declares nothing itself, so subclasses implement all of Target2.
 */
@Deprecated
public abstract class ResourceTarget<ResourceT>
        implements Target2<ResourceT> {
}
