/*
 * Declares the analytics operations an implementation provides: reading and writing user
 * properties and conditional user properties, logging events and subscribing to them.
 * ConditionalUserProperty carries the data for the conditional-property calls. The nested
 * EventCallback and EventSubscription types declare no members and only serve as the parameter and
 * result types of registerEventListener.
 */
package app.tracking;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {

    /**
     * A plain mutable holder with public fields and no checks. Fields that are never set keep Java
     * defaults: strings and bundles are null, numbers are zero and active is false.
     */
    class ConditionalUserProperty {
        public boolean active;
        public String appId;
        public String expiredEventName;
        public Bundle expiredEventParams;
        public String name;
        public String origin;
        public Object value;
        public long creationTimestamp;
        public long timeToLive;
        public String timedOutEventName;
        public Bundle timedOutEventParams;
        public String triggerEventName;
        public Bundle triggerEventParams;
        public long triggerTimeout;
        public long triggerTimestamp;
    }


    List<ConditionalUserProperty> getConditionalUserProperties(String origin, String name);

    int getMaxUserProperties(String origin);

    Map<String, Object> getUserProperties(boolean includeInternal);

    void logEvent(String origin, String name, Bundle param);

    interface EventCallback {

    }

    interface EventSubscription{

    }

    EventSubscription registerEventListener(String
                                                    name, EventCallback callback);

    void setUserProperty(String origin, String name, Object value);

    void setConditionalUserProperty(ConditionalUserProperty property);

    void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams);

}
