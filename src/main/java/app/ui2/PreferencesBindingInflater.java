/*
 * Function object that inflates the preferences layout and checks that its required child views
 * exist before building FragmentPreferencesBinding. A fragment passes INSTANCE to its base class,
 * which calls it with an inflater, a parent and an attach flag. The lookups run in a fixed order,
 * app bar, top bar, recycler view and then toolbar, and the first one that is missing is the id
 * named in the NullPointerException.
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

import databinding.FragmentPreferencesBinding;
import databinding.LayoutActionBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesBindingInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final PreferencesBindingInflater INSTANCE = new PreferencesBindingInflater();

   public PreferencesBindingInflater() {
      // The arity of 3 matches invoke's inflater, parent and attach-flag arguments. The name and
      // signature describe the referenced inflate function for Kotlin's function-reference
      // handling, and invoke below does not read them.
      super(3, FragmentPreferencesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lch_s/ru/nfcxpro/databinding/FragmentPreferencesBinding;", 0);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      boolean attachToParent = (Boolean)attachArg;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // The layout is always inflated unattached so that root stays the layout's own top view.
      // Attaching is done by hand only when requested, and then parent must be non-null or addView
      // throws.
      View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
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
            // The top bar is an included layout, so it gets its own LayoutActionBinding.
            LayoutActionBinding topBar = LayoutActionBinding.bind(topBarView);
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView != null) {
               missingId = R.id.toolbar;
               MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(root, R.id.toolbar);
               // The app bar and toolbar are only checked for presence. The binding keeps just the
               // root, the top bar and the recycler view.
               if (toolbar != null) {
                  return new FragmentPreferencesBinding((ConstraintLayout)root, topBar, recyclerView);
               }
            }
         }
      }

      Resources resources = root.getResources();
      String resourceName = resources.getResourceName(missingId);
      // Example: with an app bar present but no layoutTopBarNormal, missingId is
      // R.id.layoutTopBarNormal and the message ends with that id's full resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
