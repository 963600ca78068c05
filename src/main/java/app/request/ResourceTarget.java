package app.request;

import com.bumptech.glide.request.target.Target;

/**
 * Declares nothing itself, so subclasses implement all of Target.
 */
@Deprecated
public abstract class ResourceTarget<ResourceT>
        implements Target<ResourceT> {
}
