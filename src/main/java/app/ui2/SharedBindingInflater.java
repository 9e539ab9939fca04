/*
 * Function object that inflates R.layout.fragment_shared into a FragmentBinding. It verifies the
 * app bar, top bar, recycler view and toolbar in that order and throws a NullPointerException
 * naming the first missing id. Otherwise it returns a binding built from the root, the bound top
 * bar and the recycler view.
 */
package app.ui2;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ch_s.ru.nfcxpro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import databinding.FragmentBinding;
import databinding.LayoutActionBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SharedBindingInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * Keeps no per-call state, so a single instance can be shared by every fragment that uses this
    * layout.
    */
   public static final SharedBindingInflater INSTANCE = new SharedBindingInflater();

   public SharedBindingInflater() {
      // The arity of 3 matches invoke's inflater, parent and attach-flag arguments.
      super(3, FragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lch_s/ru/nfcxpro/databinding/FragmentSharedBinding;", 0);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      boolean attachToParent = (Boolean)attachArg;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflating with attachToRoot false keeps root as the inflated top view. The attach flag is
      // honoured afterwards through addView, which needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_shared, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // Id of the first required view that is missing, used in the error message.
      int missingId = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(root, R.id.appBar);
      if (appBar != null) {
         missingId = R.id.layoutTopBarNormal;
         View topBarView = ViewBindings.findChildViewById(root, R.id.layoutTopBarNormal);
         if (topBarView != null) {
            LayoutActionBinding topBar = LayoutActionBinding.bind(topBarView);
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView != null) {
               missingId = R.id.toolbar;
               MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(root, R.id.toolbar);
               // The toolbar is only checked for presence; it is not stored in the binding.
               if (toolbar != null) {
                  return new FragmentBinding((ConstraintLayout)root, topBar, recyclerView);
               }
            }
         }
      }

      // Reached when any lookup returns null. getResourceName turns missingId into its full name,
      // for example package:id/recyclerView when the recycler view is absent.
      Resources resources = root.getResources();
      String resourceName = resources.getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
