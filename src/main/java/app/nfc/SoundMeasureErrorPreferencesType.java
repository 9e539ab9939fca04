/*
 * SettingValue that wraps a single boolean; two instances are equal when the booleans match, and
 * the hash code is that of the boolean, so equal values hash alike.
 */
package app.nfc;

import app.prefs.SettingValue;

public final class SoundMeasureErrorPreferencesType extends SettingValue {
    public final boolean value;

    public SoundMeasureErrorPreferencesType(boolean value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "SoundMeasureErrorUserPreferencesType(value=" + this.value + ')';
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || ((object instanceof SoundMeasureErrorPreferencesType) && this.value == ((SoundMeasureErrorPreferencesType) object).value);
    }
}
