/*
 * Click listener shared by several views of an ActionFragment, where the action number fixed at
 * construction picks which ActionItemHandler is built. Each click passes the fragment's current
 * clickJob and the new handler to e_2.D0 and stores the result back in clickJob. Successive clicks
 * therefore chain through that one field.
 */
package app.ui2;

import android.view.View;

import f4.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
   public final int action;
   public final ActionFragment fragment;

   public FragmentClickListener(ActionFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ActionFragment fragment = this.fragment;
      ActionItemHandler handler;
      int stable;
      // Actions 0, 1 and 2 build the handler with the same number. Any other value, including a
      // negative one, builds handler 3.
      switch(action) {
      case 0:
         stable = ActionFragment.$stable;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         handler = new ActionItemHandler(fragment, 0);
         fragment.clickJob = e_2.D0(fragment.clickJob, handler);
         break;
      case 1:
         stable = ActionFragment.$stable;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         handler = new ActionItemHandler(fragment, 1);
         fragment.clickJob = e_2.D0(fragment.clickJob, handler);
         break;
      case 2:
         stable = ActionFragment.$stable;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         handler = new ActionItemHandler(fragment, 2);
         fragment.clickJob = e_2.D0(fragment.clickJob, handler);
         break;
      default:
         stable = ActionFragment.$stable;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         handler = new ActionItemHandler(fragment, 3);
         fragment.clickJob = e_2.D0(fragment.clickJob, handler);
      }

   }
}
