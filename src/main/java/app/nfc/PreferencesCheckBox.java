/*
 * Immutable list item for a settings entry holding a name, a description, a SettingValue and a
 * position, with value-based equals, hashCode and toString.
 */
package app.nfc;

import app.items.ListItem;
import app.prefs.SettingValue;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesCheckBox implements ListItem {
    public static final Companions ORDER = new Companions(1, 0);
    public final String name;
    public final String description;
    public final SettingValue userPreferencesType;
    public final long position;

    /**
     * Convenience constructor that fixes the position at 0.
     */
    public PreferencesCheckBox(String str, String str2, SettingValue settingValue) {
        this(str, str2, settingValue, 0L);
    }

    /**
     * Nothing to reset, since every field is final.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final int getTypeId() {
        // Constant id shared by every instance of this item type.
        return 1034230617;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferencesCheckBox)) {
            return false;
        }
        PreferencesCheckBox preferencesCheckBox = (PreferencesCheckBox) obj;
        // Two items are equal only when all four fields match; nulls are compared with
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.name, preferencesCheckBox.name) && Intrinsics.areEqual(this.description, preferencesCheckBox.description) && Intrinsics.areEqual(this.userPreferencesType, preferencesCheckBox.userPreferencesType) && this.position == preferencesCheckBox.position;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on name, description and userPreferencesType directly, so those must be
        // non-null here even though equals accepts nulls.
        return (((((this.name.hashCode() * 31) + this.description.hashCode()) * 31) + this.userPreferencesType.hashCode()) * 31) + Long.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return "RVMPreferencesCheckBox(name=" + this.name + ", description=" + this.description + ", userPreferencesType=" + this.userPreferencesType + ", position=" + this.position + ')';
    }

    public PreferencesCheckBox(String str, String str2, SettingValue settingValue, long j) {
        this.name = str;
        this.description = str2;
        this.userPreferencesType = settingValue;
        this.position = j;
    }
}
