/*
 * Common base type for setting values. Its two empty protected constructors let both Java
 * subclasses and Kotlin singleton objects extend it.
 */
package app.prefs;

/**
 * The one base of every setting value (the flag rows, the two text-only rows, the empty and the
 * share-target markers). Other packages' SettingValue names point here.
 */
public abstract class SettingValue {

    protected SettingValue() {
    }

    // Kotlin's synthetic-constructor form, used by the singleton values.
    protected SettingValue(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
