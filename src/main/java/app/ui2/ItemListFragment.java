/*
 * A Hilt-managed fragment that shows the main list screen: a title bar with a back action, three
 * buttons and a RecyclerView filled by ListAdapter. It wraps its base context in a dagger
 * component context created lazily by ensureComponentManager, and it builds its
 * FragmentComponentManager once under a lock. Both onAttach overloads create the wrapper after the
 * base attach, then look up the entry point once, guarded by injected. The base class calls
 * setupLabels, setupListeners and setupRecycler, which all read the view binding, so they need a
 * live view.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ListAdapter;
import app.base.StateFragment;
import app.databinding.FragmentMainBinding;
import app.databinding.LayoutTitleSubtitleBinding;
import app.decorations.ItemDivider;

import ch_s.ru.nfcxpro.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import landevan.rv.layoutmanagers.MeasureLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class ItemListFragment extends ActionFragment implements GeneratedComponentManager<Object> {
    /**
     * Always 0; it is set once in the static block.
     */
    public static final int RESULT_NONE;
    /**
     * Context wrapper built on the first call to ensureComponentManager; getContext and the layout
     * inflater expose it in place of the base context.
     */
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    /**
     * Holds f4.e_2.r0 of the base context, taken when the wrapper is built; getContext reads it
     * when the base context is null.
     */
    public boolean componentManagerNeeded;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the entry point lookup runs at most once per instance.
     */
    public boolean injected;

    static {
        RESULT_NONE = 0;
    }

    public ItemListFragment() {
        super(FragmentMainBindingInflater.INSTANCE);
        this.injected = false;
    }

    /**
     * Only the first call does any work; later calls keep the first wrapper and flag, even after a
     * reattach.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.componentManagerNeeded = f4.e_2.r0(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // First unlocked check skips the lock once the manager exists; the second check inside the
        // lock stops two threads from each creating one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the flag is false; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.componentManagerNeeded) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // The condition holds on first attach, when there is no wrapper yet, or when the wrapper's
        // activity is the one now attaching; f4.e_2.t receives it with the message.
        f4.e_2.t(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            // The cast throws ClassCastException if the generated component does not implement
            // ItemListFragmentEntryPoint; the getClass call only forces the cast to be evaluated.
            this.injected = true;
            ((ItemListFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not compare the wrapper with the new context
        // before reusing it.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ItemListFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /** Called by refreshOnLaunch (RefreshOnLaunch.kt), which nothing runs; there is nothing to set. */
    public final void setSharedResultAvailability() {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in a wrapper tied to this fragment makes views inflated here see
        // the Hilt context.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    @Override
    public final void setupLabels() {
        // checkNotNull throws if the binding is null, which happens when this runs outside the
        // view's lifetime.
        FragmentMainBinding fragmentMainBinding = (FragmentMainBinding) this.binding;
        Intrinsics.checkNotNull(fragmentMainBinding);
        LayoutTitleSubtitleBinding layoutTitleSubtitleBinding = fragmentMainBinding.layoutTopBar;
        layoutTitleSubtitleBinding.tvTitle.setText(R.string.app_name_run);
        // ClickAction uses mode 3 for the back icon; the three buttons use modes 0 to 2.
        layoutTitleSubtitleBinding.ivBack.setOnClickListener(new ClickAction(this, 3));
    }

    @Override
    public final void setupListeners() {
        // The collector is bound to the view lifecycle owner, so it follows the view and not the
        // fragment instance.
        launchEffect(getViewLifecycleOwner(), new ListStateCollector(this, null));
        // The launching activity's intent is passed to the view model every time the listeners are
        // set up, which includes each view recreation.
        viewModel().handleIntent(requireActivity().getIntent());
        FragmentMainBinding fragmentMainBinding = (FragmentMainBinding) this.binding;
        Intrinsics.checkNotNull(fragmentMainBinding);
        fragmentMainBinding.primaryButton.setOnClickListener(new ClickAction(this, 0));
        FragmentMainBinding fragmentMainBinding2 = (FragmentMainBinding) this.binding;
        Intrinsics.checkNotNull(fragmentMainBinding2);
        fragmentMainBinding2.secondaryButton.setOnClickListener(new ClickAction(this, 1));
        FragmentMainBinding fragmentMainBinding3 = (FragmentMainBinding) this.binding;
        Intrinsics.checkNotNull(fragmentMainBinding3);
        fragmentMainBinding3.tertiaryButton.setOnClickListener(new ClickAction(this, 2));
    }

    @Override
    public final void setupRecycler() {
        ListItemsFactory listItemsFactory = new ListItemsFactory(this, 0);
        ListAdapter listAdapter = new ListAdapter(listItemsFactory);
        // Portrait gives a vertical list; any other orientation, including an undefined one, gives
        // a horizontal list.
        MeasureLayoutManager measureLayoutManager = new MeasureLayoutManager(requireContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL);
        // The divider is built from the same layout manager's p value, so it matches the direction
        // chosen above.
        ItemDivider itemDivider = new ItemDivider(requireContext(), measureLayoutManager.p);
        FragmentMainBinding fragmentMainBinding = (FragmentMainBinding) this.binding;
        Intrinsics.checkNotNull(fragmentMainBinding);
        RecyclerView recyclerView = fragmentMainBinding.recyclerView;
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(measureLayoutManager);
        // drop decorations left from an earlier view setup before adding the divider
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // Added after the clearing loop, so the list keeps exactly one divider however often this
        // runs.
        recyclerView.addItemDecoration(itemDivider);
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip a relayout of itself.
        recyclerView.setHasFixedSize(true);
    }
}
