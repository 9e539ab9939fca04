/*
 * When the context becomes available, casts b to HiltBaseActivity and calls inject(), so b must be
 * one or a ClassCastException follows.
 */
package d;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.activity.HiltBaseActivity;

/** Context-available listener; kind 1 injects the Hilt activity. */
public final class k_2 implements OnContextAvailableListener {
    public final int a;
    public final Object b;

    public k_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ((HiltBaseActivity) this.b).inject();
    }
}
