/*
 * Sits in Hilt's own package so that code elsewhere can reach a package-private constructor.
 * create forwards the keys map and the component builder unchanged, and the private constructor
 * keeps the class static-only.
 */
package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;

/**
 * Builds DefaultViewModelFactories.InternalFactoryFactory (its constructor is package-private),
 * as the generated activity component does.
 */
public final class InternalFactories {
    private InternalFactories() {
    }

    public static DefaultViewModelFactories.InternalFactoryFactory create(Map<Class<?>, Boolean> keys, ViewModelComponentBuilder builder) {
        return new DefaultViewModelFactories.InternalFactoryFactory(keys, builder);
    }
}
