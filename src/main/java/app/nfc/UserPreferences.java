/*
 * An immutable set of eight boolean user settings, with equality and hashing based on all eight
 * values. The no-argument constructor sets the defaults: legacy and dark mode off, the five sound
 * flags on, and automatic update checks off. Four getters expose some of the flags under other
 * names.
 */
package app.nfc;

public final class UserPreferences {
    public final boolean autoUpdateChecked;
    public final boolean darkMode;
    public final boolean legacyMode;
    public final boolean soundMeasureError;
    public final boolean soundMeasureOk;
    public final boolean soundMeasureWait;
    public final boolean soundNFCConnect;
    public final boolean soundRecClick;

    public UserPreferences() {
        this(false, false, true, true, true, true, true, false);
    }

    /**
     * The parameters run legacyMode, darkMode, the five sound flags, then autoUpdateChecked, which
     * differs from the alphabetical order of the fields above, so callers must follow this order.
     */
    public UserPreferences(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8) {
        this.legacyMode = z;
        this.darkMode = z2;
        this.soundMeasureOk = z3;
        this.soundMeasureError = z4;
        this.soundMeasureWait = z5;
        this.soundNFCConnect = z6;
        this.soundRecClick = z7;
        this.autoUpdateChecked = z8;
    }

    // The names ActionViewModel reads this object by (as NfcSettings).
    public final boolean getInitialState() {
        return this.autoUpdateChecked;
    }

    public final boolean getErrorSound() {
        return this.soundMeasureError;
    }

    public final boolean getMeasureSound() {
        return this.soundMeasureOk;
    }

    /**
     * Returns soundRecClick.
     */
    public final boolean getClickSound() {
        return this.soundRecClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPreferences)) {
            return false;
        }
        UserPreferences userPreferences = (UserPreferences) obj;
        // Compares all eight flags; any single difference makes the objects unequal.
        return this.legacyMode == userPreferences.legacyMode && this.darkMode == userPreferences.darkMode && this.soundMeasureOk == userPreferences.soundMeasureOk && this.soundMeasureError == userPreferences.soundMeasureError && this.soundMeasureWait == userPreferences.soundMeasureWait && this.soundNFCConnect == userPreferences.soundNFCConnect && this.soundRecClick == userPreferences.soundRecClick && this.autoUpdateChecked == userPreferences.autoUpdateChecked;
    }

    public final int hashCode() {
        // Combines the eight hashes in constructor order, multiplying by 31 at each step, so equal
        // objects hash alike and a flag's position affects the result.
        return Boolean.hashCode(this.autoUpdateChecked) + ((Boolean.hashCode(this.soundRecClick) + ((Boolean.hashCode(this.soundNFCConnect) + ((Boolean.hashCode(this.soundMeasureWait) + ((Boolean.hashCode(this.soundMeasureError) + ((Boolean.hashCode(this.soundMeasureOk) + ((Boolean.hashCode(this.darkMode) + (Boolean.hashCode(this.legacyMode) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        boolean z = this.legacyMode;
        boolean z2 = this.darkMode;
        boolean z3 = this.soundMeasureOk;
        boolean z4 = this.soundMeasureError;
        boolean z5 = this.soundMeasureWait;
        boolean z6 = this.soundNFCConnect;
        boolean z7 = this.soundRecClick;
        boolean z8 = this.autoUpdateChecked;
        StringBuilder sb = new StringBuilder("UserPreferences(legacyMode=");
        sb.append(z);
        sb.append(", darkMode=");
        sb.append(z2);
        sb.append(", soundMeasureOk=");
        sb.append(z3);
        sb.append(", soundMeasureError=");
        sb.append(z4);
        sb.append(", soundMeasureWait=");
        sb.append(z5);
        sb.append(", soundNFCConnect=");
        sb.append(z6);
        sb.append(", soundRecClick=");
        sb.append(z7);
        sb.append(", autoUpdateChecked=");
        sb.append(z8);
        sb.append(")");
        return sb.toString();
    }
}
