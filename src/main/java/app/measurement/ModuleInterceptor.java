/*
 * Every method defaults to null, so an implementer overrides only the one it supplies and the rest
 * return null.
 */
package app.measurement;

// Written from its implementers: each overrides the supplier method under its own name.
public interface ModuleInterceptor {
    default Object get() { return null; }

    default Object getModuleInfo() { return null; }

    default Object getDynamiteModule() { return null; }

    default Object getConfigFlags() { return null; }

    default Object getSharedValue() { return null; }

    default Object getServiceInstance() { return null; }
}
