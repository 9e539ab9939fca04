/*
 * Stands for a setting that carries no value of its own, kept as one shared INSTANCE that passes
 * null to SettingValue; equality only checks the type.
 */
package app.nfc;

import app.prefs.SettingValue;

public final class CheckUpdateApkOnlyTextPreference extends SettingValue {
    public static final CheckUpdateApkOnlyTextPreference INSTANCE = new CheckUpdateApkOnlyTextPreference();

    protected CheckUpdateApkOnlyTextPreference() {
        super(null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckUpdateApkOnlyTextPreference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed hash, which agrees with equals because every instance of this type is treated as
        // the same.
        return -1420068618;
    }

    public final String toString() {
        return "CheckUpdateApkOnlyTextUserPreferencesType";
    }
}
