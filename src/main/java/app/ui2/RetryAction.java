/*
 * Zero-argument Kotlin function bound to a LocationFragment. invoke always delegates to perform,
 * where mode picks the action.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 navigates back. Every other mode launches SendSelectActionCoroutine in the scope taken
 * from fragment.getViewLifecycleOwner().
 */
public final class RetryAction extends Lambda<Object> implements Function0<Object> {
   public final int mode;
   public final LocationFragment fragment;

   public RetryAction(LocationFragment fragment, int mode) {
      super(0);
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Both branches do the same thing; the real branching by mode happens in perform.
      switch(this.mode) {
      case 0:
         this.perform();
         return unit;
      default:
         this.perform();
         return unit;
      }
   }

   public final void perform() {
      int mode = this.mode;
      LocationFragment fragment = this.fragment;
      switch(mode) {
      case 0:
         fragment.navigateBack();
         return;
      default:
         // Each call starts a new SendSelectActionCoroutine. Earlier ones are not cancelled here,
         // so repeated calls can leave several running on the same view.
         fragment.launchEffect(fragment.getViewLifecycleOwner(), new SendSelectActionCoroutine(fragment, null));
      }
   }
}
