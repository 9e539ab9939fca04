/*
 * Invoking it calls navigateBack on the fragment given at construction and returns Unit, so it
 * fits where Kotlin expects a () -> Unit.
 */
package q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The back action of the settings (kind 5) and share (kind 6) screens' back buttons. */
public final class z_2 implements Function0<Unit> {
    public final int a;
    public final app.base.StateFragment b;

    public z_2(int kind, app.base.StateFragment fragment) {
        this.a = kind;
        this.b = fragment;
    }

    @Override
    public final Unit invoke() {
        this.b.navigateBack();
        return Unit.INSTANCE;
    }
}
