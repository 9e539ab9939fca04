package app.activity;

import ch_s.ru.nfcxpro.activities.MainActivity;

/**
 * Starts three independent child coroutines in the launching scope and returns without waiting for
 * any of them.
 */
public final class MainActivityStartupJob extends h4.f_2 implements n4.p {
    public final MainActivity activity;
    public Object scope;

    public MainActivityStartupJob(MainActivity activity, f4.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final f4.d_2 create(Object value, f4.d_2 continuation) {
        MainActivityStartupJob job = new MainActivityStartupJob(this.activity, continuation);
        // Kept so invokeSuspend launches the children into the scope this job was created with.
        job.scope = value;
        return job;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Each call creates a fresh job bound to the given scope and runs it straight through with
        // the unit value.
        MainActivityStartupJob job = (MainActivityStartupJob) this.create((x4.v_2) scope, (f4.d_2) continuation);
        b4.j_2 unit = b4.j_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        g4.a_2 suspended = g4.a_2.COROUTINE_SUSPENDED;
        f4.e_2.u1($result);
        x4.v_2 $this$launch = (x4.v_2) this.scope;
        MainActivity activity = this.activity;
        f4.e_2.t0($this$launch, null, new ActionObserverCoroutine(activity, null), 3);
        f4.e_2.t0($this$launch, null, new StateCollectCoroutine(activity, null), 3);
        f4.e_2.t0($this$launch, null, new UpdateCheckCoroutine(activity, null), 3);
        return b4.j_2.a;
    }
}
