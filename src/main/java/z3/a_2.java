package z3;

/** dagger.internal.DoubleCheck under its minified name. */
public final class a_2 {
    private a_2() {
    }

    public static a4.a_2 a(a4.a_2 provider) {
        javax.inject.Provider<Object> cached = dagger.internal.DoubleCheck.provider(provider);
        return cached::get;
    }
}
