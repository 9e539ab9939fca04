/*
 * Starts the update screen's state collection as a child of whatever scope runs this body. create
 * copies the lambda together with its scope, and invoke runs that copy at once. invokeSuspend
 * launches UpdateStateCollector and returns without waiting for it.
 */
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
 * Two-argument suspend body for UpdateFragment. It hands one UpdateStateCollector to launch on the
 * received scope and returns unit without suspending.
 */
public final class CollectStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final UpdateFragment fragment;

    public CollectStateCoroutine(UpdateFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectStateCoroutine coroutine = new CollectStateCoroutine(this.fragment, continuation);
        // The scope must be set on the copy, because invokeSuspend casts it to CoroutineScope.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectStateCoroutine coroutine = (CollectStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke runs the fresh copy, not this instance, so this object's scope field stays as it
        // was.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is launched.
        ResultKt.throwOnFailure(obj);
        // launch returns at once. Because the collector runs as a child job of the scope,
        // cancelling the scope also cancels it.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateStateCollector(this.fragment, null));
        return Unit.INSTANCE;
    }
}
