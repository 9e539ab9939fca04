/*
 * Wraps one Source that is fixed at construction; callers read d directly and call c on it to get
 * an Object.
 */
package j5;

/**
 * Stands in for an unidentified OkHttp connection class whose field d the merged lambda in
 * app/support/ResultSupplier.kt (kind 9) calls; nothing in the app creates it.
 */
public final class f_2 {
    public interface Source {
        Object c();
    }

    public final Source d;

    public f_2(Source d) {
        this.d = d;
    }
}
