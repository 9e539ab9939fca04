package helpers;

import android.content.Context;
import java.util.Comparator;
import java.util.List;
import recycler.DiffSnake;

/** Kotlin helpers under an invented name (used by the adapter); each one call into the library. */
public final class KotlinHelpers {
    /** DiffUtil's snake order: by x, then by y. */
    public static final Comparator<DiffSnake> snakeComparator = (first, second) -> {
        int byX = first.x - second.x;
        return byX == 0 ? first.y - second.y : byX;
    };

    private KotlinHelpers() {
    }

    public static boolean areEqual(Object first, Object second) { return f4.e_2.d(first, second); }

    public static void checkNotNull(Object value) { f4.e_2.m(value); }

    public static void checkNotNullExpressionValue(Object value, String expression) { f4.e_2.o(value, expression); }

    public static void checkNotNullParameter(Object value, String name) { f4.e_2.q(value, name); }

    public static int getLastIndex(List list) { return f4.e_2.h0(list); }

    public static String getStringResource(Context context, int resId) { return f4.e_2.f1(context, resId); }

    public static List listOf(Object[] elements) { return f4.e_2.w0(elements); }

    public static void throwIndexOverflow() { f4.e_2.t1(); }
}
