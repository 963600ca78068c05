// Stand-in for an IronSource SDK internal (reached only from the copied IronSource internals under com/ironsource/sdk): only the called members.
package com.ironsource.sdk.h;

import java.io.File;

/** A file of the SDK's cache. */
public class CachedFile extends File {

    public CachedFile(String parent, String name) {
        super(parent, name);
    }
}
