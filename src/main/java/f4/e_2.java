/*
 * Static helpers reached by short names. Most forward straight to a Kotlin, AndroidX, Dagger or
 * Hilt function, sometimes with the arguments reordered. i1 and D0 carry their own logic, and v
 * holds the database shared by every caller. No helper reads instance state.
 */
package f4;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.Contexts;
import java.io.Closeable;
import java.io.Reader;
import java.nio.ByteBuffer;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import landevan.database.NFCXDatabase;
import landevan.database.entities.TableMeasureArchive;

/**
 * The minifier's merged static holder: Kotlin stdlib, lifecycle and Hilt helpers, each a
 * call into the real library, plus a few of the app's own helpers (logger x0, click throttle D0, the
 * database singleton v). It is also the base of the app's update types (ApkState, UpdateAvailableState,
 * UpdateListState).
 */
public abstract class e_2 {
    /** Minimum time between two accepted clicks of one throttled view, in ms. */
    public static final long CLICK_INTERVAL = 500L;

    /** The Room database singleton (SwitchingProvider builds it once). */
    public static NFCXDatabase v;

    public static void v1(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    /**
     * Returns a HashMap capacity that fits expectedSize entries without resizing; for example, 6
     * gives 9.
     */
    public static int y0(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /**
     * Throws IllegalArgumentException unless radix is between 2 and 36, and otherwise returns it.
     */
    public static int s(int radix) { return CharsKt.checkRadix(radix); }

    public static byte[] D1(String text) { return StringsKt.encodeToByteArray(text); }

    /**
     * The arguments are reversed: q1("b", "a") returns "ab".
     */
    public static String q1(String suffix, String prefix) { return prefix + suffix; }

    /**
     * Closes the resource. When cause is non-null, a failure while closing is added to it as
     * suppressed.
     */
    public static void z(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }

    /**
     * Reads every line and then closes the reader.
     */
    public static void X(Reader reader, Function1 action) { TextStreamsKt.forEachLine(reader, action); }

    /** The 8 bytes as one big-endian long. */
    public static long B1(byte[] bytes) { return ByteBuffer.wrap(bytes).getLong(); }

    public static SavedStateHandlesVM k0(ViewModelStoreOwner owner) { return SavedStateHandleSupport.getSavedStateHandlesVM(owner); }

    public static boolean q0() { return androidx.tracing.Trace.isEnabled(); }

    /**
     * The entry point class comes first here but second in EntryPoints.get.
     */
    public static Object a0(Class entryPoint, Object component) { return EntryPoints.get(component, entryPoint); }

    public static Application b0(Context context) { return Contexts.getApplication(context); }

    /**
     * Returns value unchanged, or throws NullPointerException when it is null.
     */
    public static <T> T p(T value) { return dagger.internal.Preconditions.checkNotNullFromProvides(value); }

    public static boolean r0(Context context) { return FragmentGetContextFix.isFragmentGetContextFixDisabled(context); }

    /**
     * Throws IllegalStateException with the message when expression is false.
     */
    public static void t(boolean expression, String message) { dagger.hilt.internal.Preconditions.checkState(expression, message); }

    /** The app's logger (common.utils.logDebug). */
    public static void x0(Object owner, String message) { common.utils.UtilsKt.logDebug(owner, message); }

    /** The app's export text of an archived measure. */
    public static String A1(TableMeasureArchive report) { return app.report.MeasureText.format(report); }

    /** The app's short haptic feedback (a refused input, a record click). */
    public static void i1(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Skips silently when there is no vibrator service or no vibrator, so callers need no
        // check.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(50L);
        }
    }

    /**
     * The app's click throttle for views that keep the last click time: the action runs and the
     * new time is returned, unless the last accepted click is less than CLICK_INTERVAL ago.
     */
    public static long D0(long lastClick, Function0 action) {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so a clock change
        // cannot open or close the window.
        long now = SystemClock.elapsedRealtime();
        // A lastClick of 0 means no click yet, so the action always runs. Example with lastClick
        // 1000: at now 1300 the gap is 300, under 500, so the click is dropped and 1000 is
        // returned; at now 1600 the action runs and 1600 is returned.
        if (lastClick != 0L && now - lastClick < CLICK_INTERVAL) {
            // Returning the old time keeps a burst of rejected clicks from pushing the window
            // forward.
            return lastClick;
        }
        action.invoke();
        return now;
    }
}
