package runtime;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Kotlin, coroutine, lifecycle and Hilt helpers under an invented name; each one call into the library. */
public final class Helpers {
    private Helpers() {
    }

    public static boolean areEqual(Object first, Object second) { return f4.e_2.d(first, second); }

    public static void checkNotNull(Object value) { f4.e_2.m(value); }

    public static void checkNotNullExpressionValue(Object value, String expression) { f4.e_2.o(value, expression); }

    public static void checkNotNullParameter(Object value, String name) { f4.e_2.q(value, name); }

    public static void checkState(boolean expression, String message) { f4.e_2.t(expression, message); }

    public static void throwOnFailure(Object result) { f4.e_2.u1(result); }

    public static View findChildViewById(View root, int id) { return f4.e_2.V(root, id); }

    public static String getString(Context context, int resId) { return f4.e_2.f1(context, resId); }

    public static boolean isGetContextFixDisabled(Context context) { return f4.e_2.r0(context); }

    public static ViewModelProvider.Factory getFragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return f4.e_2.e0(fragment, delegate);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) { return f4.e_2.i0(owner); }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) { return f4.e_2.n0(viewModel); }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return f4.e_2.t0(scope, context, block, defaults);
    }

    public static List listOf(Object[] elements) { return f4.e_2.w0(elements); }

    public static List singletonList(Object element) { return Collections.singletonList(element); }
}
