package jvm;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under an invented name, written over Lambda&lt;Object&gt; (see
 * o4.f_2): only the arity is kept.
 */
public abstract class FunctionReferenceImpl extends kotlin.jvm.internal.Lambda<Object> {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
    }
}
