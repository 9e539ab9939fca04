package c4;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its minified name: h is the empty list. */
public final class q_2 {
    public static final List h = CollectionsKt.emptyList();

    private q_2() {
    }
}
