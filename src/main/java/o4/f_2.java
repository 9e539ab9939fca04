package o4;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under its minified name (a reference to a binding's
 * inflate). It is written over Lambda&lt;Object&gt;: FunctionReferenceImpl's raw FunctionBase would clash
 * with the Function3&lt;Object, ...&gt; the inflaters implement; only the arity is kept.
 */
public abstract class f_2 extends Lambda<Object> {
    public f_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
    }
}
