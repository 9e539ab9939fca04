/*
 * Keeps the suspended state of ActionViewModel.storeItem: the view model, a CountedPreference, a
 * Mutex, the resumed result and a step label. On resume it records the result, sets the sign bit
 * of label and calls storeItem with null as the item and itself as the continuation.
 */
package app.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import landevan.viewmodels.ActionViewModel;

import app.nfc.CountedPreference;

public final class StoreItemContinuation extends ContinuationImpl {
    public ActionViewModel L$0;
    public CountedPreference L$1;
    public kotlinx.coroutines.sync.Mutex L$2;
    public Object result;
    public int label;
    public final ActionViewModel exportMeasure;

    public StoreItemContinuation(ActionViewModel actionViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.exportMeasure = actionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exportMeasure.storeItem(null, this);
    }
}
