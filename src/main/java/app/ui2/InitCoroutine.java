package app.ui2;

import b4.j_2;
import f4.d_2;
import f4.e_2;
import g4.a_2;
import h4.f_2;
import n4.p;
import x4.v_2;

/**
 * create stores the scope in L$0 so that invokeSuspend can start two flow collectors as its
 * children.
 */
public final class InitCoroutine extends f_2 implements p {
   public Object L$0;
   public final LocationFragment this$0;

   public InitCoroutine(LocationFragment fragment, d_2 completion) {
      super(2, completion);
      this.this$0 = fragment;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      InitCoroutine coroutine = new InitCoroutine(this.this$0, completion);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      InitCoroutine coroutine = (InitCoroutine)this.create((v_2)scope, (d_2)completion);
      j_2 unit = j_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a_2 suspended = a_2.COROUTINE_SUSPENDED;
      e_2.u1(result);
      v_2 scope = (v_2)this.L$0;
      LocationFragment fragment = this.this$0;
      // Both children are launched side by side. Neither waits for the other, and this body
      // returns without suspending.
      e_2.t0(scope, null, new CollectFlowCoroutine(fragment, null), 3);
      e_2.t0(scope, null, new CollectSecondFlowCoroutine(fragment, null), 3);
      return j_2.a;
   }
}
