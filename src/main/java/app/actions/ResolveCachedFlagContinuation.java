/*
 * Keeps the suspended state of ActionViewModel.resolveCachedFlag: the view model, the resumed
 * result and a step label. On resume it records the result, sets the sign bit of label and
 * re-enters resolveCachedFlag with itself.
 */
package app.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import landevan.viewmodels.ActionViewModel;

public final class ResolveCachedFlagContinuation extends ContinuationImpl {
    public ActionViewModel L$0;
    public Object result;
    public int label;
    public final ActionViewModel exportMeasure;

    public ResolveCachedFlagContinuation(ActionViewModel actionViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.exportMeasure = actionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exportMeasure.resolveCachedFlag(this);
    }
}
