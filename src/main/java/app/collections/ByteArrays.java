package app.collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

/** Byte array helpers of the Kotlin standard library, as the compiled code calls them. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static List drop(int n, byte[] bytes) {
        return ArraysKt.drop(bytes, n);
    }

    public static ArrayList toList(byte[] bytes) {
        return new ArrayList(ArraysKt.asList(bytes));
    }
}
