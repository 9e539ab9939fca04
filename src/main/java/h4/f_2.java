package h4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda under its minified name (the body of a suspend lambda). */
public abstract class f_2 extends SuspendLambda {
    public f_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
