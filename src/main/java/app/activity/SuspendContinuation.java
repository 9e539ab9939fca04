/*
 * Continuation state for NightModeCollector.updateNightMode: it records the resumed result and
 * re-enters that method with itself.
 */
package app.activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final NightModeCollector invoker;
    public Object result;
    public NightModeCollector nightModeCollector;

    public SuspendContinuation(NightModeCollector invoker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits of label, then hands control back to
        // updateNightMode with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.updateNightMode(null, this);
    }
}
