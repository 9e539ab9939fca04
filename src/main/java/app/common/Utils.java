package app.common;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers the compiled coroutines and lambdas call: each is a call into the Kotlin
 * standard library or the app's log and hex helpers.
 */
public final class Utils {
    private Utils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void logDebug(Object receiver, String message) {
        Log.d(receiver == null ? "null" : receiver.getClass().getSimpleName(), message);
    }

    public static String toHexString(byte[] bytes) {
        return formatList(ArraysKt.asList(bytes));
    }

    public static String formatList(List list) {
        StringBuilder sb = new StringBuilder();
        for (Object b : list) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", ((Number) b).byteValue()));
        }
        return sb.toString();
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int bytesToInt(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getInt();
    }

    public static long bytesToLong(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getLong();
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String decodeString(List bytes, boolean separated) {
        String hex = formatList(bytes);
        return separated ? hex : hex.replace(" ", "");
    }
}
