/*
 * Lazily supplies either the owner's ViewModelStore or its default factory, chosen by kind.
 * Callers must cast invoke's Object result to the type their kind returns. The helper methods
 * switch on kind again, but every branch in each helper calls the same owner method.
 */
package app.activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.y0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final androidx.activity.n_2 owner;

    public StoreFactoryProvider(androidx.activity.n_2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kinds 0, 2 and 4 return the owner's store from f. Every other kind returns the default
     * factory from q.
     */
    @Override
    public final Object invoke() {
        // Used in multiple contexts to return ViewModelStore or ViewModelProvider.Factory
        return switch (kind) {
            case 0, 2, 4 -> getViewModelStore();
            default -> getDefaultFactory();
        };
    }

    /**
     * Both branches call owner.q(), so kind does not affect the result.
     */
    public final y0_2 getDefaultFactory() {
        return switch (kind) {
            case 0, 2 -> owner.q();
            default -> owner.q();
        };
    }

    /**
     * Every branch returns owner.f(), so kind does not affect the result.
     */
    public final ViewModelStore getViewModelStore() {
        androidx.activity.n_2 activity;
        switch (kind) {
            case 1:
                activity = owner;
                return activity.f();

            case 3:
                activity = owner;
                return activity.f();

            default:
                activity = owner;
                return activity.f();
        }
    }
}
