/*
 * SettingValue holding one boolean, with equality decided by that boolean alone and a hash code
 * taken from it, so equal instances always hash the same.
 */
package app.nfc;

import app.prefs.SettingValue;

public final class SoundMeasureOkPreferencesType extends SettingValue {
    public final boolean value;

    public SoundMeasureOkPreferencesType(boolean value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "SoundMeasureOkUserPreferencesType(value=" + this.value + ')';
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || ((object instanceof SoundMeasureOkPreferencesType) && this.value == ((SoundMeasureOkPreferencesType) object).value);
    }
}
