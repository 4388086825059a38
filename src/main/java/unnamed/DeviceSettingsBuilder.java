/*
 * Builder type that hands the message instance it edits to BuilderHolder.
 */
package unnamed;

public final class DeviceSettingsBuilder extends BuilderHolder {
    public DeviceSettingsBuilder(GeneratedMessage instance) {
        super(instance);
    }
}
