package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Queue helper of the Kotlin standard library (`removeFirstOrNull`). */
public final class ByteQueues {
    private ByteQueues() {
    }

    public static Object poll(List list) {
        return CollectionsKt.removeFirstOrNull(list);
    }
}
