/*
 * Suspend lambda bound to a PreferencesFragment that starts an update check and then requests
 * navigation. When invoked, it asks the fragment's UpdateViewModel to check for updates with the
 * ApkState singleton. It then passes the value from new u_2(27).s() to router.a on the host
 * activity. Neither call is awaited inside this body, so it completes without suspending.
 */
package app.ui2;

import app.nfc.ApkState;
import kotlin.ResultKt;
import kotlin.Unit;
import landevan.viewmodels.UpdateViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import m5.u_2;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PreferencesFragment this$0;

   public UpdateCheckCoroutine(PreferencesFragment fragment, Continuation completion) {
      super(2, completion);
      this.this$0 = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope argument is dropped, because the body never launches children and needs nothing
      // from it.
      return new UpdateCheckCoroutine(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      UpdateCheckCoroutine coroutine = (UpdateCheckCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      PreferencesFragment fragment = this.this$0;
      // The view model is read through getValue on the fragment's updateViewModel holder, and the
      // check is started before navigation is requested.
      UpdateViewModel viewModel = (UpdateViewModel)fragment.updateViewModel.getValue();
      ApkState state = ApkState.INSTANCE;
      viewModel.checkForUpdates(state);
      // Navigation is requested in the same pass, straight after the check has been started.
      fragment.hostActivity().router.a(new u_2(27).s());
      return Unit.INSTANCE;
   }
}
