package i0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** androidx.core's OnApplyWindowInsetsListener under the method name the snackbar copy overrides. */
public interface u_2 extends OnApplyWindowInsetsListener {
    WindowInsetsCompat j(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return j(view, insets);
    }
}
