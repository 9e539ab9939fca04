package app.startup;

/** androidx.startup's Initializer under the name the AppInitializer copy uses. */
public interface ComponentInitializer<T> extends androidx.startup.Initializer<T> {
}
