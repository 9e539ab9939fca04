/*
 * Supplies CreationExtras from an owner on demand: invoke routes every kind through getExtras, and
 * every branch there returns owner.a(), so kind never changes the result.
 */
package app.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final androidx.activity.n_2 owner;

    public ExtrasProvider(androidx.activity.n_2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0, 1 -> getExtras();
            default -> getExtras();
        };
    }

    /**
     * The three branches are identical; a kind meant to behave differently needs its own case both
     * here and in invoke.
     */
    public final androidx.lifecycle.viewmodel.CreationExtras getExtras() {
        androidx.activity.n_2 activity;
        switch (kind) {
            case 0:
                activity = owner;
                return activity.a();

            case 1:
                activity = owner;
                return activity.a();

            default:
                activity = owner;
                return activity.a();
        }
    }
}
