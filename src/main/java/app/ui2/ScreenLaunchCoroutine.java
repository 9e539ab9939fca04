package app.ui2;

import runtime.Helpers;

public final class ScreenLaunchCoroutine extends suspending.SuspendLambda implements functions.Function2 {

    /**
     * Set by create to the scope that invokeSuspend launches into.
     */
    public Object scope;

    public final MainFragment fragment;

    public ScreenLaunchCoroutine(MainFragment mainFragment, runtime.Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final runtime.Continuation create(Object obj, runtime.Continuation continuation) {
        ScreenLaunchCoroutine screenLaunchCoroutine = new ScreenLaunchCoroutine(this.fragment, continuation);
        screenLaunchCoroutine.scope = obj;
        return screenLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenLaunchCoroutine) create((coroutines.CoroutineScope) obj, (runtime.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Helpers.throwOnFailure(obj);
        coroutines.CoroutineScope coroutineScope = (coroutines.CoroutineScope) this.scope;
        // Both children run concurrently in that scope, and this body returns without waiting.
        // Cancelling the scope cancels both.
        Helpers.launch(coroutineScope, null, new CollectFlowsCoroutine(this.fragment, null), 3);
        Helpers.launch(coroutineScope, null, new EmptyCoroutine(null), 3);
        return core.Unit.INSTANCE;
    }
}
