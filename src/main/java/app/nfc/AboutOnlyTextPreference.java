/*
 * Stands for a setting that carries no value of its own, kept as one shared INSTANCE; it passes
 * null to the SettingValue constructor, and all of its instances compare equal.
 */
package app.nfc;

import app.prefs.SettingValue;

public final class AboutOnlyTextPreference extends SettingValue {
    public static final AboutOnlyTextPreference INSTANCE = new AboutOnlyTextPreference();

    protected AboutOnlyTextPreference() {
        super(null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutOnlyTextPreference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed hash, which agrees with equals because every instance of this type counts as the
        // same value.
        return 1604759822;
    }

    public final String toString() {
        return "AboutOnlyTextUserPreferencesType";
    }
}
