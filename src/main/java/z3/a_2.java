package z3;

/**
 * Stands in for dagger.internal.DoubleCheck under its minified name (the real one needs
 * jakarta.inject, which the build does not list): a provider that calls its delegate once and
 * then returns the same instance.
 */
public final class a_2 implements a4.a_2 {
    private static final Object UNINITIALIZED = new Object();
    private volatile a4.a_2 provider;
    private volatile Object instance = UNINITIALIZED;

    private a_2(a4.a_2 provider) {
        this.provider = provider;
    }

    public static a4.a_2 a(a4.a_2 provider) {
        return provider instanceof a_2 ? provider : new a_2(provider);
    }

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    this.instance = result;
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
