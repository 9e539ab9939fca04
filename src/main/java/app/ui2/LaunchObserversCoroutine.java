package app.ui2;

import b4.j_2;
import f4.d_2;
import f4.e_2;
import g4.a_2;
import h4.f_2;
import n4.p;
import x4.v_2;

/**
 * Two-argument suspend body (arity 2 goes to super) for ItemListFragment. It hands five collectors
 * to t0 on the received scope and returns unit without suspending.
 */
public final class LaunchObserversCoroutine extends f_2 implements p {
    public Object scope;
    public final ItemListFragment fragment;

    public LaunchObserversCoroutine(ItemListFragment fragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        LaunchObserversCoroutine coroutine = new LaunchObserversCoroutine(this.fragment, continuation);
        // The copy must carry the incoming argument as its scope, because invokeSuspend casts it
        // to v_2. Without it, null would reach every t0 call.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        LaunchObserversCoroutine coroutine = (LaunchObserversCoroutine) create((v_2) obj, (d_2) obj2);
        j_2 unit = j_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        e_2.u1(obj);
        ItemListFragment uiFragment = this.fragment;
        v_2 scope = (v_2) this.scope;
        // Each collector gets a separate t0 call with the same scope, a null second argument and
        // 3. The order here is only the order they are handed over.
        e_2.t0(scope, null, new CollectFourthFlowCoroutine(uiFragment, null), 3);
        e_2.t0(scope, null, new CollectFifthFlowCoroutine(uiFragment, null), 3);
        e_2.t0(scope, null, new CollectSixthFlowCoroutine(uiFragment, null), 3);
        e_2.t0(scope, null, new ActionStateCollector(uiFragment, null), 3);
        e_2.t0(scope, null, new SecondaryActionCollector(uiFragment, null), 3);
        return j_2.a;
    }
}
