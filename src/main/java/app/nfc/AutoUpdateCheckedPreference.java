/*
 * A setting value that wraps one boolean; its equality, hash and text all come from that boolean
 * alone.
 */
package app.nfc;

import app.prefs.SettingValue;

public final class AutoUpdateCheckedPreference extends SettingValue {
    public final boolean value;

    /**
     * Java calls the no-argument SettingValue constructor here, unlike the singleton settings,
     * which pass null.
     */
    public AutoUpdateCheckedPreference(boolean z) {
        this.value = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoUpdateCheckedPreference)) {
            return false;
        }
        return this.value == ((AutoUpdateCheckedPreference) obj).value;
    }

    public final int hashCode() {
        // Equal flags give equal hashes, as equals requires.
        return Boolean.hashCode(this.value);
    }

    public final String toString() {
        return "AutoUpdateCheckedUserPreferencesType(value=" + this.value + ")";
    }
}
