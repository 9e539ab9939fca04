/*
 * Starts ActionViewModel's action observation in a new child coroutine. create stores the
 * CoroutineScope it receives in L$0. invokeSuspend then launches an ObserveActionsCoroutine for
 * the view model in that scope, with no extra context and default start, and returns at once
 * without waiting for it.
 */
package app.actions;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import landevan.viewmodels.ActionViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ObserveActionsLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ActionViewModel shareTargetsLoader;

    public ObserveActionsLauncher(ActionViewModel actionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.shareTargetsLoader = actionViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ObserveActionsLauncher observeActionsLauncher = new ObserveActionsLauncher(this.shareTargetsLoader, continuation);
        // The scope has to be stored on the new instance, because invokeSuspend runs there and
        // reads it back from L$0.
        observeActionsLauncher.L$0 = obj;
        return observeActionsLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveActionsLauncher launcher = (ObserveActionsLauncher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value of invokeSuspend is dropped; invoke always yields Unit.
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The launched job is not joined, so its failures surface through the scope rather than
        // through this call.
        BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.L$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveActionsCoroutine(this.shareTargetsLoader, null));
        return kotlin.Unit.INSTANCE;
    }
}
