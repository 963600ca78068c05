/*
 * Routes Kotlin's addSuppressed to the JVM's Throwable.addSuppressed when the SDK level is 19 or
 * higher or unknown. Otherwise it falls back to the base implementation.
 */
package app.throwable;

import kotlin.internal.PlatformImplementations;

public class SafeThrowable extends PlatformImplementations {
    @Override
    public void addSuppressed ( Throwable cause,  Throwable suppressed) 
    {
        Integer sdkVersion = SdkVersion.sdkInt;
        // A null level, as on a plain JVM, counts as new enough, so the direct call is used there
        // as well.
        if((sdkVersion == null || sdkVersion >= 19) ? true : false) {
            cause.addSuppressed(suppressed);
        }
        else {
            super.addSuppressed(cause, suppressed);
        }
    }


    // Reads the Android SDK level by reflection; stays null outside Android or on invalid values.
    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer version;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if(value instanceof Integer) {
                    version = (Integer)value;
                }
                else {
                    version = null;
                }
            }
            catch(Throwable e) {
                version = null;
            }
            sdkInt = version == null || version <= 0 ? null : version;
        }
    }

}
