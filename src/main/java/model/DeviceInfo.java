package model;

/**
 * The telemetry device info under the name the uploaders use; the fields are app.model2.DeviceInfo's.
 */
public class DeviceInfo extends app.model2.DeviceInfo {
}
