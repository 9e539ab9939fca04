/*
 * Stands for a setting with no content, kept as one shared INSTANCE that passes null to
 * SettingValue; any two instances compare equal.
 */
package app.nfc;

import app.prefs.SettingValue;

public final class EmptyPreference extends SettingValue {
    public static final EmptyPreference INSTANCE = new EmptyPreference();

    protected EmptyPreference() {
        super(null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyPreference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed hash, which agrees with equals because every instance of this type is treated as
        // the same.
        return 628903687;
    }

    public final String toString() {
        return "EmptyUserPreferencesType";
    }
}
