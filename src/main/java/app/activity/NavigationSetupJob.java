/*
 * Coroutine body started from DialogClickHandler: it sends ApkState to the activity's event view
 * model and then asks the NavigationViewModel's navigator to navigate. Nothing here suspends, so
 * both steps finish in one pass of invokeSuspend.
 */
package app.activity;

import app.navigator.BaseNavigator;
import app.nfc.ApkState;

import ch_s.ru.nfcxpro.activities.MainActivity;
import ch_s.ru.nfcxpro.viewmodels.NavigationViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigationSetupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public NavigationSetupJob(MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope value is dropped because the job needs only the activity.
        return new NavigationSetupJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NavigationSetupJob job = (NavigationSetupJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MainActivity $this$with = this.activity;
        // The state goes out before navigate is called, and this order is kept on every run.
        $this$with.getEventViewModel().sendState(ApkState.INSTANCE);
        // getValue on the lazy creates the NavigationViewModel on first access and returns the
        // same one afterwards.
        BaseNavigator navigator = ((NavigationViewModel) $this$with.navigationViewModelLazy.getValue()).navigator;
        navigator.navigate(new m5.u_2(27).s());
        return kotlin.Unit.INSTANCE;
    }
}
