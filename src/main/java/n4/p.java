package n4;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 whose invoke is named h. */
public interface p extends Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
