package app.ui2;

import runtime.Helpers;

/**
 * A body that does nothing. It completes at once with Unit and rethrows only if resumed with a
 * failure.
 */
public final class EmptyCoroutine extends suspending.SuspendLambda implements functions.Function2 {
    public EmptyCoroutine(runtime.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final runtime.Continuation create(Object obj, runtime.Continuation continuation) {
        return new EmptyCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyCoroutine) create((coroutines.CoroutineScope) obj, (runtime.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Helpers.throwOnFailure(obj);
        return core.Unit.INSTANCE;
    }
}
