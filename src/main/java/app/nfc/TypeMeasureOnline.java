/*
 * A stateless MeasureType kept as one shared INSTANCE; every instance equals every other and
 * returns the same fixed hash and name.
 */
package app.nfc;

public final class TypeMeasureOnline extends MeasureType {
    public static final TypeMeasureOnline INSTANCE = new TypeMeasureOnline();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeMeasureOnline)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1675108790;
    }

    public final String toString() {
        return "TypeMeasureOnline";
    }
}
