// Stand-in for the Facebook Audience Network SDK (com.facebook.ads, not served here): only the members the app calls.
package com.facebook.ads;

public interface Ad {

    interface LoadConfigBuilder {
    }
}
