/*
 * Keeps the context given at construction in the final field a and has no other state.
 */
package g;

import android.content.Context;

/** ApplicationContextModule under its minified name; a is the application context. */
public final class a_2 {
    public final Context a;

    public a_2(Context applicationContext) {
        this.a = applicationContext;
    }
}
