package components;

/** dagger.hilt.internal.GeneratedComponentManager as the share screen names it. */
public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
