package app.nfc;

/** Kind of a measure: live (TypeMeasureOnline) or read from the archive (TypeMeasureOffline). */
public abstract class MeasureType {
}
