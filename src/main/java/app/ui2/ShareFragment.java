/*
 * Shows the sending screen: a list filled through ActionsAdapter, a header with only the back
 * arrow, and a fragment-result listener that receives the Uri to send. Hilt wiring is done by hand
 * and rests on four fields: componentContext and contextFixed, made once by ensureInjected from
 * the first base context; generatedComponent, built lazily under lock; and injected, which lets
 * only the first onAttach inject. getContext, onGetLayoutInflater and the view model factory all
 * go through that component state, so every context handed out is the component wrapper once the
 * fragment has been attached.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ClickHandler;

import ch_s.ru.nfcxpro.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import databinding.FragmentBinding;
import databinding.LayoutActionBinding;

import fragments.StateFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for sending a shared Uri. Hilt injection is done by hand in the onAttach overloads.
 */
public final class ShareFragment extends StateFragment implements GeneratedComponentManager<Object> {

    public static final int defaultIndex;
    // Read by ClickHandler (a class-init read only).
    public static final int REQUEST_CODE = 0;

    /**
     * Null until the first ensureInjected. After that it is the wrapper that getContext returns,
     * and the one onAttach checks to catch a different activity.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Null until the first generatedComponent() call.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Guards the one-time creation in generatedComponent. Because the field is volatile, the
     * unlocked first check sees a fully built manager.
     */
    public final Object lock;

    /**
     * Never reset, so a fragment that is attached, detached and attached again is not injected a
     * second time.
     */
    public boolean injected;
    public Uri sharedUri;

    /**
     * This can only become true inside ensureInjected, so whenever it is true, componentContext is
     * already set.
     */
    public boolean contextFixed;

    static {
        defaultIndex = 0;
    }

    public ShareFragment() {
        // The inflater object goes to the base class. The setup methods later cast binding to
        // FragmentBinding, so it must yield that type or those casts throw.
        super(SharedBindingInflater.INSTANCE);
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final void setupViews() {
        // Kind 2 picks this screen's handling in ListItemsFactory, which the adapter receives as
        // its listener.
        ListItemsFactory listener = new ListItemsFactory(this, 2);
        adapters.ActionsAdapter actionsAdapter = new adapters.ActionsAdapter(listener);
        FragmentBinding fragmentBinding = (FragmentBinding) binding;
        // Throws NullPointerException when binding is null, that is, when setupViews runs with no
        // inflated view.
        Intrinsics.checkNotNull(fragmentBinding);
        RecyclerView recyclerView = fragmentBinding.recyclerView;
        recyclerView.setAdapter(actionsAdapter);
        // fails early when the fragment is not attached
        requireContext();
        // requireContext goes through the overridden getContext, so the layout manager and the
        // divider get the component wrapper, not the raw activity context.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The loop ends only when getItemDecorationCount() reaches 0. That keeps the decoration
        // added next the only one, even if setupViews runs again.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new decoration.ListDividerDecoration(requireContext()));
        // Tells RecyclerView that item changes never alter the list's own size.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public final void setupListeners() {
        // The details coroutine gets the view's lifecycle owner rather than the fragment itself.
        launchEffect(getViewLifecycleOwner(), new LaunchDetailsCoroutine(this, null));

        // The key sharedRequestKey must match the one the sender uses on the parent fragment
        // manager. Passing this as lifecycle owner means results arrive only while the fragment is
        // at least started, and the listener is removed when it is destroyed.
        ShareUriListener shareUriListener = new ShareUriListener(0, this);
        // ShareUriListener in mode 0 stores the received Uri and starts loading targets for it.
        getParentFragmentManager().setFragmentResultListener("sharedRequestKey", this, new results.ResultListenerAdapter(shareUriListener));
        FragmentBinding fragmentBinding = (FragmentBinding) this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        fragmentBinding.layoutAction.ivBack.setOnClickListener(new ClickHandler(2, this));
    }

    @Override
    public final void setupHeader() {
        FragmentBinding fragmentBinding = (FragmentBinding) this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        LayoutActionBinding layoutActionBinding = fragmentBinding.layoutAction;
        ConstraintLayout constraintLayout = layoutActionBinding.layoutTitle;
        // Both strings are read through requireContext, so this throws IllegalStateException if
        // the fragment is not attached.
        layoutActionBinding.tvTitle.setText(requireContext().getString(R.string.sending));
        layoutActionBinding.tvSubtitle.setText(requireContext().getString(R.string.sending_description));
        View ivBack = layoutActionBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // The back button is shown and OK is hidden on this screen.
        ivBack.setVisibility(0);
        View ivOk = layoutActionBinding.ivOk;
        Intrinsics.checkNotNullExpressionValue(ivOk, "ivOk");
        // 8 is View.GONE, so ivOk takes no layout space; the 0 used above is View.VISIBLE.
        ivOk.setVisibility(8);
    }

    @Override
    public final void setupData() {
    }

    /**
     * Does nothing once componentContext is set, even if the base context has changed since. A
     * change of activity is caught in onAttach, not here.
     */
    public final void ensureInjected() {
        if (this.componentContext == null) {
            // Created once, so the wrapper and the fix flag both come from the first base context
            // seen.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Every call, the first included, returns the manager's generatedComponent(), which the
        // onAttach overloads cast to LifecycleListener.
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned unless the fix flag was set
        // earlier.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        // Getting here with a null base context means contextFixed is true, which only
        // ensureInjected sets. So componentContext already exists, and the wrapper from the
        // earlier attach comes back unchanged.
        ensureInjected();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory in Hilt's fragment factory, so view models obtained
        // with the default factory are made through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        // Throws when attached again to a different activity, since the wrapper keeps the first
        // one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // injected ensures injection runs once, even if both onAttach overloads are called.
        if (this.injected) {
            return;
        }
        // The cast below throws ClassCastException if the component does not implement
        // LifecycleListener. That interface declares no members, so nothing else is called on it.
        this.injected = true;
        ((LifecycleListener) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity. With
        // an activity host, the overload above has therefore already checked the activity and
        // injected before this test runs.
        super.onAttach(context);
        ensureInjected();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LifecycleListener) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The wrapper is made from the inflater rather than taken from componentContext, so a new
        // wrapper is created on every call.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
