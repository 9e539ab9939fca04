/*
 * Coroutine body that starts MainActivity's ongoing work: run in a scope, it launches
 * ActionObserverCoroutine, StateCollectCoroutine and UpdateCheckCoroutine and then returns at
 * once. create stores the scope in a new job, invoke runs invokeSuspend on that new job, and
 * invokeSuspend reads the scope back, so invokeSuspend needs a job made by create.
 */
package app.activity;

import ch_s.ru.nfcxpro.activities.MainActivity;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivityStartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Set only by create; a job built directly through the constructor leaves it null.
     */
    public Object scope;

    public MainActivityStartupJob(MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        MainActivityStartupJob job = new MainActivityStartupJob(this.activity, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MainActivityStartupJob job = (MainActivityStartupJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any launch happens.
        ResultKt.throwOnFailure($result);
        kotlinx.coroutines.CoroutineScope $this$launch = (kotlinx.coroutines.CoroutineScope) this.scope;
        MainActivity activity = this.activity;
        // The three launches do not wait for one another; they run concurrently as children of the
        // scope, and launch order does not fix completion order.
        BuildersKt.launch($this$launch, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionObserverCoroutine(activity, null));
        BuildersKt.launch($this$launch, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollectCoroutine(activity, null));
        BuildersKt.launch($this$launch, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckCoroutine(activity, null));
        return kotlin.Unit.INSTANCE;
    }
}
