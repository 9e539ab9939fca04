/*
 * Holds the suspended state of AppSettings.update between resumptions. result keeps the value it
 * was resumed with, and label keeps its position. invokeSuspend stores the value, sets label's
 * sign bit and re-enters update with this continuation.
 */
package app.nfc;

import app.settings.AppSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class FlowContinuation extends ContinuationImpl {
    public Function2 block;
    public Object result;
    public int label;
    public final AppSettings owner;

    public FlowContinuation(AppSettings appSettings, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = appSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, null, null, null, this);
    }
}
