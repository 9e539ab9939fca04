/*
 * Hilt-injected preferences screen built on StateFragment with FragmentPreferencesBinding.
 * setupViews fills the recycler view with a PreferencesAdapter fed by ListItemsFactory mode 1.
 * setupUi shows only the title and back icon in the top bar, and setupListeners starts
 * PreferencesLaunchCoroutine and wires the back icon to ClickHandler. The remaining members handle
 * Hilt: a context wrapper created lazily, a component created once under a lock, and a lookup made
 * on the first attach only.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch_s.ru.nfcxpro.R;

import adapter.PreferencesAdapter;
import app.activity.ClickHandler;
import base.StateFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import databinding.FragmentPreferencesBinding;
import databinding.LayoutActionBinding;
import decoration.ListDividerDecoration;
import f4.e_2;
import p1.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesFragment extends StateFragment implements GeneratedComponentManager<Object> {
   public static final int $stable;
   /**
    * Context wrapper created by ensureComponentManager and handed out by getContext.
    */
   public dagger.hilt.android.internal.managers.i_2 componentManager;
   /**
    * Set from e_2.r0 when the wrapper is built; it lets getContext build the wrapper even while
    * the raw context is null.
    */
   public boolean hasContextInjection;
   /**
    * Declared volatile so that a manager created under componentLock is seen fully built by other
    * threads.
    */
   public volatile FragmentComponentManager generatedComponent;
   public final Object componentLock;
   public boolean injectionDone;

   static {
      $stable = 0;
   }

   public PreferencesFragment() {
      super(PreferencesBindingInflater.INSTANCE);
      this.componentLock = new Object();
      this.injectionDone = false;
   }

   @Override
   public final void setupViews() {
      // The adapter receives ListItemsFactory mode 1 at construction as the source of its rows.
      ListItemsFactory itemsFactory = new ListItemsFactory(this, 1);
      PreferencesAdapter adapter = new PreferencesAdapter(itemsFactory);
      a_2 viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      RecyclerView recyclerView = ((FragmentPreferencesBinding)viewBinding).recyclerView;
      recyclerView.setAdapter(adapter);
      this.requireContext();
      // A LinearLayoutManager with default settings gives a vertical, top-to-bottom list.
      recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));

      // Removing all existing decorations first keeps exactly one divider when setupViews runs
      // again on the same RecyclerView; otherwise the dividers would stack.
      while(recyclerView.getItemDecorationCount() > 0) {
         recyclerView.removeItemDecorationAt(0);
      }

      recyclerView.addItemDecoration(new ListDividerDecoration(this.requireContext()));
      // Fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
      // change.
      recyclerView.setHasFixedSize(true);
   }

   @Override
   public final void setupListeners() {
      // Each call to setupListeners launches another PreferencesLaunchCoroutine in the scope from
      // getViewLifecycleOwner().
      this.launchEffect(this.getViewLifecycleOwner(), new PreferencesLaunchCoroutine(this, null));
      // binding must be non-null here. The back icon then gets ClickHandler mode 1 bound to this
      // fragment.
      a_2 viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((FragmentPreferencesBinding)viewBinding).layoutTopBarNormal.ivBack.setOnClickListener(new ClickHandler(1, this));
   }

   @Override
   public final void setupUi() {
      a_2 viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      LayoutActionBinding topBar = ((FragmentPreferencesBinding)viewBinding).layoutTopBarNormal;
      ConstraintLayout topBarRoot = topBar.rootLayout;
      String title = this.requireContext().getString(R.string.preferences);
      topBar.tvTitle.setText((CharSequence)title);
      View subTitleView = topBar.tvSubTitle;
      Intrinsics.checkNotNullExpressionValue(subTitleView, "tvSubTitle");
      // GONE rather than INVISIBLE, so the hidden subtitle and OK icon take no space in the top
      // bar.
      subTitleView.setVisibility(View.GONE);
      View backView = topBar.ivBack;
      Intrinsics.checkNotNullExpressionValue(backView, "ivBack");
      backView.setVisibility(View.VISIBLE);
      View okView = topBar.ivOk;
      Intrinsics.checkNotNullExpressionValue(okView, "ivOk");
      okView.setVisibility(View.GONE);
   }

   @Override
   public final void setupData() {
   }

   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
         // Recorded only when the wrapper is first created, not on every call.
         this.hasContextInjection = e_2.r0(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.generatedComponent == null) {
         // Double-checked locking. Only the first caller that finds no manager builds it, and
         // later calls skip the lock.
         synchronized(this.componentLock) {
            if (this.generatedComponent == null) {
               this.generatedComponent = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponent.generatedComponent();
   }

   @Override
   public final Context getContext() {
      dagger.hilt.android.internal.managers.i_2 wrapper;
      // Returns null only before a context exists and when e_2.r0 did not report true.
      if (super.getContext() == null && !this.hasContextInjection) {
         wrapper = null;
      } else {
         this.ensureComponentManager();
         wrapper = this.componentManager;
      }

      return wrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      dagger.hilt.android.internal.managers.i_2 wrapper = this.componentManager;
      // e_2.t receives whether a wrapper from an earlier attach belongs to this same activity,
      // together with the message for a mismatch.
      e_2.t(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      // injectionDone limits the lookup to the first attach through either overload. The cast
      // requires the component to implement ResultListener.
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((ResultListener)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((ResultListener)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The cloned inflater carries the i_2 wrapper as its context, so views inflated for this
      // fragment use that wrapper.
      return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
   }
}
