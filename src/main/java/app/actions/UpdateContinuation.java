/*
 * Keeps the suspended state of UpdateViewModel.downloadUpdate: the view model, an e_2 value, a
 * Function2 callback, a String, the resumed result and a step label. On resume it records the
 * result, sets the sign bit of label and calls the static downloadUpdate with the view model,
 * three nulls and itself.
 */
package app.actions;

import landevan.viewmodels.UpdateViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class UpdateContinuation extends ContinuationImpl {
    public UpdateViewModel L$0;
    public f4.e_2 L$1;
    public Function2 L$2;
    public String L$3;
    public Object result;
    public int label;
    public final UpdateViewModel updateSoftware;

    public UpdateContinuation(UpdateViewModel updateViewModel, Continuation continuation) {
        super(continuation);
        this.updateSoftware = updateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UpdateViewModel.downloadUpdate(this.updateSoftware, null, null, null, this);
    }
}
