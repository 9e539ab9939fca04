/*
 * An immutable pair. toString prints "(a, b)", and a null part prints as null, for example "(null,
 * 2)".
 */
package b4;

/** A pair (kotlin.Pair under its minified name): a is the first value, b the second. */
public final class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
