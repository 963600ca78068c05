// Stand-in for a Play-services measurement flag holder (not served): the entry points and readers that
// app.dynamite.DynamiteLoaderHelper, app.units.CommonUtils, app.layout.IconResolver, app.popup.CodecService and
// app.maps.bridge.MapHelper call. No flag is set here.
package app.measurement2;

public final class AdsRegistry {
    public static final AdsRegistry INSTANCE = new AdsRegistry();
    public static final AdsRegistry instance = INSTANCE;
    public static final AdsRegistry SUPPLIER = INSTANCE;

    public final Flag flag = new Flag();

    public Flag getConfig() {
        return flag;
    }

    public Flag registry() {
        return flag;
    }

    public Flag getFlags() {
        return flag;
    }

    public Flag get() {
        return flag;
    }

    public Flag zza() {
        return flag;
    }

    public static final class Flag {
        public Object getValue() {
            return Boolean.FALSE;
        }

        public Object value() {
            return Boolean.FALSE;
        }

        public Object readValue() {
            return Boolean.FALSE;
        }

        public Object zzc() {
            return Boolean.FALSE;
        }
    }
}
