package n4;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its minified name (implementors write invoke). */
public interface l_2 extends Function1<Object, Object> {
}
