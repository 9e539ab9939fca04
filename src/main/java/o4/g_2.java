package o4;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under its minified name. */
public abstract class g_2 extends Lambda<Object> {
    public g_2(int arity) {
        super(arity);
    }
}
