package z3;

import dagger.internal.DoubleCheck;

/** dagger.internal.DoubleCheck under its minified name: a provider that is asked once. */
public final class a_2 {
    private a_2() {
    }

    public static a4.a_2 a(a4.a_2 provider) {
        javax.inject.Provider<Object> doubleCheck = DoubleCheck.provider(provider);
        return doubleCheck::get;
    }
}
