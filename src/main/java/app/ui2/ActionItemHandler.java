/*
 * Wraps an ActionLambda as a no-argument function. The constructor builds the lambda once for the
 * fragment and kind, and invoke returns whatever it returns.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The main screen's action of one kind (see ActionLambda), run by the click throttle. */
public final class ActionItemHandler extends Lambda<Object> implements Function0<Object> {
    public final ActionLambda action;

    public ActionItemHandler(ActionFragment fragment, int kind) {
        super(0);
        // The cast throws ClassCastException unless the fragment passed in is an ItemListFragment.
        this.action = new ActionLambda((ItemListFragment) fragment, kind);
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
