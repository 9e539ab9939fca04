/*
 * Gives every screen one lifecycle: onCreateView builds the binding through the inflate function,
 * then onViewCreated runs the setup hooks in a fixed order, each empty unless a subclass overrides
 * it. View models come from the hosting activity's provider, so all screens read and write the
 * same instances. The helpers call requireActivity or getViewLifecycleOwner, so they work only
 * while the fragment is attached and its view exists.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import ch_s.ru.nfcxpro.activities.MainActivity;
import ch_s.ru.nfcxpro.viewmodels.NavigationViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import landevan.viewmodels.ActionViewModel;
import landevan.viewmodels.UpdateViewModel;

import viewbinding.ViewBindingHolder;

/**
 * Base of the app's screens. It inflates the screen's binding with the inflater it is given and
 * then runs the setup hooks the screen overrides. The view models are the activity's, so every
 * screen shares them.
 */
public abstract class StateFragment extends Fragment {
    /**
     * Called as (inflater, container, false) and must return a ViewBindingHolder, or the cast in
     * onCreateView throws.
     */
    public final Function3 inflate;
    public ViewBindingHolder binding;
    /** Click throttles of the screens' buttons: the time of the last click that ran. */
    public long clickJob;
    public long actionJob;
    public long toggleState;
    public long backClickJob;
    /**
     * Resolved on first use and then cached for the fragment's life; the other models are looked
     * up on each call, which returns the same stored instance.
     */
    public final Lazy updateViewModel = LazyKt.lazy(() -> activityViewModel(UpdateViewModel.class));

    public StateFragment(Function3 inflate) {
        this.inflate = inflate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False keeps the view out of container; the fragment manager attaches the returned root
        // itself.
        this.binding = (ViewBindingHolder) this.inflate.invoke(inflater, container, Boolean.FALSE);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters to subclasses: views and header come before listeners, and setupData runs
        // last, so the recycler and listeners are ready when data arrives.
        setupViews();
        setupHeader();
        setupLabels();
        setupUi();
        setupRecycler();
        setupListeners();
        setupData();
    }

    public void setupViews() {
    }

    public void setupHeader() {
    }

    public void setupLabels() {
    }

    public void setupUi() {
    }

    public void setupRecycler() {
    }

    public void setupListeners() {
    }

    public void setupData() {
    }

    public final <T extends androidx.lifecycle.ViewModel> T activityViewModel(Class<T> modelClass) {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return new ViewModelProvider(requireActivity()).get(modelClass);
    }

    public final ActionViewModel actionViewModel() {
        return activityViewModel(ActionViewModel.class);
    }

    public final ActionViewModel getViewModel() {
        return actionViewModel();
    }

    public final ActionViewModel viewModel() {
        return actionViewModel();
    }

    /** The read state of the main screen, which a new read clears to null. */
    public final MutableStateFlow getReadViewModel() {
        return actionViewModel().getMainState();
    }

    public final UpdateViewModel updateViewModel() {
        return (UpdateViewModel) this.updateViewModel.getValue();
    }

    public final NavigationViewModel sharedViewModel() {
        return activityViewModel(NavigationViewModel.class);
    }

    public final MainActivity hostActivity() {
        return (MainActivity) requireActivity();
    }

    public final LifecycleOwner lifecycleOwner() {
        return getViewLifecycleOwner();
    }

    /** Runs block in the owner's lifecycle scope. */
    public final Job launchEffect(LifecycleOwner owner, Function2 block) {
        // The job is cancelled when owner's lifecycle is destroyed; with lifecycleOwner() that
        // happens when the view goes.
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Back to the screen before this one. */
    public final void navigateBack() {
        // Goes through the dispatcher, so registered back callbacks run before the default back
        // action.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public void close() {
        navigateBack();
    }
}
