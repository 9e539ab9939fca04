/*
 * Immutable record of a device's id, location name, number, date and firmware, each a nullable
 * string. equals, hashCode and toString cover these five fields. deviceSerial is only ever set
 * from deviceNumber, so two equal instances also share a serial. copy$default makes a new instance
 * in which a bit mask chooses which fields come from the source.
 */
package app.nfc;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final String deviceId;
    public final String locationName;
    public final String deviceNumber;
    public final String deviceDate;
    public final String firmware;
    /** The serial shown on the main screen's device line: the device number. */
    public final String deviceSerial;

    public DeviceInfo(String deviceId, String locationName, String deviceNumber, String deviceDate, String firmware) {
        this.deviceId = deviceId;
        this.locationName = locationName;
        this.deviceNumber = deviceNumber;
        this.deviceDate = deviceDate;
        this.firmware = firmware;
        // Set here only, so any instance made through copy$default with bit 4 clear also has a
        // null serial.
        this.deviceSerial = deviceNumber;
    }

    // Fields whose bit is set in mask are taken from deviceInfo, the others are null
    // (the location name falls back to the given one)
    public static DeviceInfo copy$default(DeviceInfo deviceInfo, String locationName, int mask) {
        String deviceId;
        String deviceNumber;
        String deviceDate;
        String firmware;
        if ((mask & 1) != 0) {
            deviceId = deviceInfo.deviceId;
        } else {
            deviceId = null;
        }
        if ((mask & 2) != 0) {
            locationName = deviceInfo.locationName;
        }
        if ((mask & 4) != 0) {
            deviceNumber = deviceInfo.deviceNumber;
        } else {
            deviceNumber = null;
        }
        if ((mask & 8) != 0) {
            deviceDate = deviceInfo.deviceDate;
        } else {
            deviceDate = null;
        }
        if ((mask & 16) != 0) {
            firmware = deviceInfo.firmware;
        } else {
            firmware = null;
        }
        return new DeviceInfo(deviceId, locationName, deviceNumber, deviceDate, firmware);
    }

    /**
     * Null-safe comparison of the five fields. deviceSerial is left out, which is harmless because
     * it always equals deviceNumber.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        if (!Intrinsics.areEqual(this.deviceId, deviceInfo.deviceId) || !Intrinsics.areEqual(this.locationName, deviceInfo.locationName) || !Intrinsics.areEqual(this.deviceNumber, deviceInfo.deviceNumber) || !Intrinsics.areEqual(this.deviceDate, deviceInfo.deviceDate) || !Intrinsics.areEqual(this.firmware, deviceInfo.firmware)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-based fold over the same five fields in declaration order, with a null field counting
     * as 0, so equal objects hash equally. Example: all five null gives 0.
     */
    public int hashCode() {
        String deviceId = this.deviceId;
        int deviceIdHash;
        if (deviceId == null) {
            deviceIdHash = 0;
        } else {
            deviceIdHash = deviceId.hashCode();
        }
        // Each partial result is multiplied by 31 before the next field is added, so swapping two
        // field values changes the hash.
        int result = deviceIdHash * 31;
        String locationName = this.locationName;
        int locationNameHash;
        if (locationName == null) {
            locationNameHash = 0;
        } else {
            locationNameHash = locationName.hashCode();
        }
        result = (result + locationNameHash) * 31;
        String deviceNumber = this.deviceNumber;
        int deviceNumberHash;
        if (deviceNumber == null) {
            deviceNumberHash = 0;
        } else {
            deviceNumberHash = deviceNumber.hashCode();
        }
        result = (result + deviceNumberHash) * 31;
        String deviceDate = this.deviceDate;
        int deviceDateHash;
        if (deviceDate == null) {
            deviceDateHash = 0;
        } else {
            deviceDateHash = deviceDate.hashCode();
        }
        result = (result + deviceDateHash) * 31;
        String firmware = this.firmware;
        int firmwareHash = 0;
        if (firmware != null) {
            firmwareHash = firmware.hashCode();
        }
        return result + firmwareHash;
    }

    /**
     * deviceSerial is not printed because it repeats deviceNumber.
     */
    public String toString() {
        return "NFCXInfo(deviceID=" + this.deviceId + ", locationName=" + this.locationName + ", deviceNumber=" + this.deviceNumber + ", deviceDate=" + this.deviceDate + ", firmware=" + this.firmware + ")";
    }
}
