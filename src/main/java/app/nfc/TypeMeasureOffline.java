/*
 * A stateless MeasureType kept as one shared INSTANCE; every instance equals every other and
 * returns the same fixed hash and name.
 */
package app.nfc;

public final class TypeMeasureOffline extends MeasureType {
    public static final TypeMeasureOffline INSTANCE = new TypeMeasureOffline();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeMeasureOffline)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -623254324;
    }

    public final String toString() {
        return "TypeMeasureOffline";
    }
}
