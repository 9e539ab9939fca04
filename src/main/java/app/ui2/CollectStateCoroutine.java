package app.ui2;

import b4.j_2;
import f4.d_2;
import f4.e_2;
import g4.a_2;
import h4.f_2;
import n4.p;
import x4.v_2;

/**
 * Two-argument suspend body for UpdateFragment. It hands one UpdateStateCollector to t0 on the
 * received scope and returns unit without suspending.
 */
public final class CollectStateCoroutine extends f_2 implements p {
    public Object scope;
    public final UpdateFragment fragment;

    public CollectStateCoroutine(UpdateFragment fragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        CollectStateCoroutine coroutine = new CollectStateCoroutine(this.fragment, continuation);
        // The scope must be set on the copy, because invokeSuspend casts it to v_2.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        CollectStateCoroutine coroutine = (CollectStateCoroutine) create((v_2) obj, (d_2) obj2);
        j_2 unit = j_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        e_2.u1(obj);
        e_2.t0((v_2) this.scope, null, new UpdateStateCollector(this.fragment, null), 3);
        return j_2.a;
    }
}
