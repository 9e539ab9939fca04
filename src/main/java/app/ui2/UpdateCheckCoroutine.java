package app.ui2;

import app.nfc.ApkState;
import b4.j_2;
import landevan.viewmodels.UpdateViewModel;
import f4.d_2;
import f4.e_2;
import g4.a_2;
import h4.f_2;
import m5.u_2;
import n4.p;
import x4.v_2;

/**
 * The body never reads a scope, so create stores none.
 */
public final class UpdateCheckCoroutine extends f_2 implements p {
   public final PreferencesFragment this$0;

   public UpdateCheckCoroutine(PreferencesFragment fragment, d_2 completion) {
      super(2, completion);
      this.this$0 = fragment;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      return new UpdateCheckCoroutine(this.this$0, completion);
   }

   @Override
   public final Object h(Object scope, Object completion) {
      UpdateCheckCoroutine coroutine = (UpdateCheckCoroutine)this.create((v_2)scope, (d_2)completion);
      j_2 unit = j_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a_2 suspended = a_2.COROUTINE_SUSPENDED;
      e_2.u1(result);
      PreferencesFragment fragment = this.this$0;
      UpdateViewModel viewModel = (UpdateViewModel)fragment.updateViewModel.getValue();
      ApkState state = ApkState.INSTANCE;
      // The update check is started before routing, so it is already under way when the router
      // moves on.
      viewModel.checkForUpdates(state);
      fragment.hostActivity().router.a(new u_2(27).s());
      return j_2.a;
   }
}
