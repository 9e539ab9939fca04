/*
 * Suspend lambda bound to a PreferencesFragment. When run in a coroutine scope it launches one
 * PreferencesCollectCoroutine as a child of that scope and completes at once. create stores the
 * scope in L$0, invoke builds a fresh instance and runs its body, and invokeSuspend reads the
 * scope back.
 */
package app.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The CoroutineScope handed to create. It is set only on the instance that create returns,
    * never on the one built by the constructors.
    */
   public Object L$0;
   public final PreferencesFragment this$0;

   // The one-argument form the Kotlin launch step uses.
   public ObserverCoroutine(PreferencesFragment fragment) {
      this(fragment, null);
   }

   public ObserverCoroutine(PreferencesFragment fragment, Continuation completion) {
      super(2, completion);
      this.this$0 = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ObserverCoroutine coroutine = new ObserverCoroutine(this.this$0, completion);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A new instance per call keeps the scope of one run apart from any other run.
      ObserverCoroutine coroutine = (ObserverCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // launch does not wait for the child, so this body never suspends. The child's lifetime is
      // bounded by the scope's job.
      BuildersKt.launch((CoroutineScope)this.L$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferencesCollectCoroutine(this.this$0, null));
      return Unit.INSTANCE;
   }
}
