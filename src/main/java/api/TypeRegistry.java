package api;

/** Marker type of the adapter's view type registry (settings.AppSettings.INSTANCE). */
public interface TypeRegistry {
}
