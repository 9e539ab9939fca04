/*
 * Stands for a setting with no content, kept as one shared INSTANCE that passes null to
 * SettingValue; equality only checks the type.
 */
package app.nfc;

import app.prefs.SettingValue;

public final class SystemTypePreference extends SettingValue {
    public static final SystemTypePreference INSTANCE = new SystemTypePreference();

    protected SystemTypePreference() {
        super(null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemTypePreference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed hash, which agrees with equals because every instance is treated as the same.
        return -1022328997;
    }

    public final String toString() {
        return "SystemTypeShared";
    }
}
