package app.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-argument suspend body (arity 2 goes to super) for ItemListFragment. It hands five collectors
 * to launch on the received scope and returns unit without suspending.
 */
public final class LaunchObserversCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ItemListFragment fragment;

    public LaunchObserversCoroutine(ItemListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchObserversCoroutine coroutine = new LaunchObserversCoroutine(this.fragment, continuation);
        // The copy must carry the incoming argument as its scope, because invokeSuspend casts it
        // to CoroutineScope. Without it, null would reach every launch call.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchObserversCoroutine coroutine = (LaunchObserversCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ItemListFragment uiFragment = this.fragment;
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Each collector gets a separate launch with the same scope, the empty context and the
        // default start. The order here is only the order they are handed over.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFourthFlowCoroutine(uiFragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFifthFlowCoroutine(uiFragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSixthFlowCoroutine(uiFragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionStateCollector(uiFragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondaryActionCollector(uiFragment, null));
        return Unit.INSTANCE;
    }
}
