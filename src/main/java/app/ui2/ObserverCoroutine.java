package app.ui2;

import b4.j_2;
import f4.d_2;
import f4.e_2;
import g4.a_2;
import h4.f_2;
import n4.p;
import x4.v_2;

/**
 * create keeps the scope in L$0 so the collector below is launched as its child.
 */
public final class ObserverCoroutine extends f_2 implements p {
   public Object L$0;
   public final PreferencesFragment this$0;

   public ObserverCoroutine(PreferencesFragment fragment, d_2 completion) {
      super(2, completion);
      this.this$0 = fragment;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      ObserverCoroutine coroutine = new ObserverCoroutine(this.this$0, completion);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      ObserverCoroutine coroutine = (ObserverCoroutine)this.create((v_2)scope, (d_2)completion);
      j_2 unit = j_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a_2 suspended = a_2.COROUTINE_SUSPENDED;
      e_2.u1(result);
      // This only launches and returns; the collecting is done by PreferencesCollectCoroutine.
      e_2.t0((v_2)this.L$0, null, new PreferencesCollectCoroutine(this.this$0, null), 3);
      return j_2.a;
   }
}
