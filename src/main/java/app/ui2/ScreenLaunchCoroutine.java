/*
 * A suspend lambda run with a coroutine scope as its receiver that starts two children in that
 * scope: one collecting the ShareFragment's flows and one that does nothing. create copies the
 * fragment into a new instance and stores the scope on it, and invokeSuspend reads the scope back.
 * scope is therefore set only on instances made by create.
 */
package app.ui2;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScreenLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create before invokeSuspend runs; holds the CoroutineScope the children are launched
     * in.
     */
    public Object scope;

    public final ShareFragment fragment;

    // The one-argument form the Kotlin launch step uses.
    public ScreenLaunchCoroutine(ShareFragment fragment) {
        this(fragment, null);
    }

    public ScreenLaunchCoroutine(ShareFragment shareFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = shareFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ScreenLaunchCoroutine screenLaunchCoroutine = new ScreenLaunchCoroutine(this.fragment, continuation);
        screenLaunchCoroutine.scope = obj;
        return screenLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Both children start at once with the default start mode and inherit the scope's context;
        // this lambda returns without waiting for either of them.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFlowsCoroutine(this.fragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmptyCoroutine(null));
        return kotlin.Unit.INSTANCE;
    }
}
