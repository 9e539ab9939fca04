package app.actions;

import landevan.viewmodels.ActionViewModel;

public final class ObserveActionsLauncher extends h4.f_2 implements n4.p {
    public Object L$0;
    public final ActionViewModel shareTargetsLoader;

    public ObserveActionsLauncher(ActionViewModel actionViewModel, f4.d_2 continuation) {
        super(2, continuation);
        this.shareTargetsLoader = actionViewModel;
    }

    @Override
    public final f4.d_2 create(Object obj, f4.d_2 continuation) {
        ObserveActionsLauncher observeActionsLauncher = new ObserveActionsLauncher(this.shareTargetsLoader, continuation);
        observeActionsLauncher.L$0 = obj;
        return observeActionsLauncher;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ObserveActionsLauncher launcher = (ObserveActionsLauncher) create((x4.v_2) obj, (f4.d_2) obj2);
        b4.j_2 unit = b4.j_2.a;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g4.a_2 coroutineSuspended = g4.a_2.COROUTINE_SUSPENDED;
        f4.e_2.u1(obj);
        f4.e_2.t0((x4.v_2) this.L$0, null, new ObserveActionsCoroutine(this.shareTargetsLoader, null), 3);
        return b4.j_2.a;
    }
}
