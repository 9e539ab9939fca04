package n4;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 whose invoke is named a. */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
