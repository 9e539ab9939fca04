/*
 * Suspend lambda bound to a LocationFragment. When run in a coroutine scope it starts two children
 * in that scope, CollectFlowCoroutine and CollectSecondFlowCoroutine, and returns without
 * suspending. Both children are started with launch on the received scope, so they run
 * concurrently and are cancelled together with that scope's job.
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

public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The CoroutineScope passed to create. It is set only on instances that create returns, and
    * invokeSuspend reads it back to launch the children.
    */
   public Object L$0;
   public final LocationFragment this$0;

   public InitCoroutine(LocationFragment fragment, Continuation completion) {
      super(2, completion);
      this.this$0 = fragment;
   }

   /** The block LaunchMainCoroutine.kt hands to launchEffect. */
   public InitCoroutine(LocationFragment fragment) {
      this(fragment, null);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      InitCoroutine coroutine = new InitCoroutine(this.this$0, completion);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A fresh instance is built for each invocation, so every run keeps its own scope and
      // continuation.
      InitCoroutine coroutine = (InitCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.L$0;
      LocationFragment fragment = this.this$0;
      // EmptyCoroutineContext adds nothing to the scope's context, so each child inherits the
      // scope's dispatcher and job. Neither launch is awaited, so the order in which the two
      // children run is not fixed.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFlowCoroutine(fragment, null));
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSecondFlowCoroutine(fragment, null));
      return Unit.INSTANCE;
   }
}
