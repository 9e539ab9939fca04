/*
 * A Hilt-managed update screen: it shows progress text from the update view model and fades the
 * check and install buttons in or out to match each state. State changes reach onScreenState,
 * which derives two flags and passes them to applyButtonStates; that method tags each button with
 * its target so repeated states do not restart a running fade. Component setup follows the same
 * order as other Hilt fragments: lazy context wrapper, locked component creation, and one entry
 * point lookup on attach. close cancels any running update job before the base close.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProvider;

import app.anim.ButtonEndAction;
import app.anim.ButtonStartAction;
import app.base.StateFragment;
import app.databinding.LayoutActionBinding;
import app.databinding.UpdateButtonsBinding;
import app.state.UpdateUnpackedState;

import ch_s.ru.nfcxpro.R;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import landevan.viewmodels.UpdateViewModel;

import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.Job;

import uistate.UiState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFragment extends StateFragment implements GeneratedComponentManager<Object> {
    /**
     * Always 0; it is set once in the static block.
     */
    public static final int RESULT_NONE;
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean componentManagerNeeded;
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected;

    static {
        RESULT_NONE = 0;
    }

    public UpdateFragment() {
        super(UpdateBindingInflater.instance);
        this.injected = false;
    }

    /**
     * Pairs each flag with the button at the same index, 0 for check and 1 for install; when
     * c4.o_2.A2 gives null for an index, that flag is skipped.
     */
    public static final void applyButtonStates(UpdateFragment updateFragment, List<Boolean> newStates) {
        MaterialButton[] buttons = new MaterialButton[2];
        buttons[0] = ((UpdateButtonsBinding) updateFragment.binding).buttonUpdateCheck;
        buttons[1] = ((UpdateButtonsBinding) updateFragment.binding).buttonUpdateInstall;
        List buttonList = CollectionsKt.listOf(buttons);
        int i = 0;
        for (Boolean bool : newStates) {
            int i2 = i + 1;
            // Kotlin's indexed loop guard; i only becomes negative after it wraps past
            // Integer.MAX_VALUE entries.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            boolean booleanValue = bool.booleanValue();
            MaterialButton materialButton = (MaterialButton) c4.o_2.A2(i, buttonList);
            if (materialButton != null) {
                DefaultValueFactory defaultValueFactory = DefaultValueFactory.UNIT;
                // skip buttons already in (or animating towards) the wanted state
                if (booleanValue == (materialButton.getVisibility() == View.VISIBLE) && materialButton.getAnimation() == null
                        && materialButton.getTag(-1282133481) == null
                        || Intrinsics.areEqual(materialButton.getTag(-1282133481), Boolean.valueOf(booleanValue))) {
                    // Skipped, for example, when the wanted state is true, the button is VISIBLE
                    // with no animation and no target tag, or when the tag already equals the
                    // wanted state. The UNIT call only returns Unit.
                    defaultValueFactory.invoke();
                } else {
                    // Storing the target makes a repeat call with the same flag take the skip
                    // branch while this fade is still running.
                    materialButton.setTag(-1282133481, Boolean.valueOf(booleanValue));
                    float f = 1.0f;
                    materialButton.setTag(-431929977, Float.valueOf(1.0f));
                    // A fade-in from full opacity would show no change, so alpha is first set to
                    // 0; a button stopped part-way keeps its alpha and fades on from there.
                    if (booleanValue && materialButton.getAlpha() == 1.0f) {
                        materialButton.setAlpha(0.0f);
                    }
                    ViewPropertyAnimator animator = materialButton.animate();
                    if (!booleanValue) {
                        f = 0.0f;
                    }
                    // Animates to alpha 1 when shown or 0 when hidden over 500 ms with no delay;
                    // the start and end actions get the target flag and the button.
                    animator.alpha(f).withStartAction(new ButtonStartAction(booleanValue, materialButton))
                            .withEndAction(new ButtonEndAction(materialButton, booleanValue)).setInterpolator(new FastOutSlowInInterpolator())
                            .setDuration(500L).setStartDelay(0L).start();
                }
            }
            // The index advances even when no button matched or the button was skipped, so flags
            // stay paired with the right buttons.
            i = i2;
        }
    }

    /**
     * Only the first call builds the wrapper and reads the flag; getContext and both onAttach
     * overloads rely on it.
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
        // Double-checked under componentLock, so only one FragmentComponentManager is created even
        // with concurrent callers.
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
        // Returns null only when there is no base context and the flag is false; otherwise it
        // returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.componentManagerNeeded) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // The condition holds on first attach or when the wrapper's activity is the one attaching;
        // f4.e_2.t receives it with the message.
        f4.e_2.t(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The cast throws if the component lacks UpdateFragmentEntryPoint; injected stops a second
        // lookup when both overloads run.
        if (!this.injected) {
            this.injected = true;
            ((UpdateFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((UpdateFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void close() {
        // The job is null until an update has started; cancelling it first stops update work when
        // the screen closes.
        Job updateJob = ((UpdateViewModel) this.updateViewModel.getValue()).updateJob;
        if (updateJob != null) {
            updateJob.cancel(null);
        }
        super.close();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    @Override
    public final void setupLabels() {
        // The binding is cast without a null check, so this needs the view to exist.
        LayoutActionBinding layoutActionBinding = ((UpdateButtonsBinding) this.binding).layoutTopBarNormal;
        ConstraintLayout layoutContent = layoutActionBinding.layoutContent;
        String title = requireContext().getString(R.string.updating);
        layoutActionBinding.tvTitle.setText(title);
        String subtitle = requireContext().getString(R.string.update_description);
        layoutActionBinding.tvSubtitle.setText(subtitle);
        View ivBack = layoutActionBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ivBack.setVisibility(View.VISIBLE);
        View view = layoutActionBinding.ivAction;
        Intrinsics.checkNotNullExpressionValue(view, "");
        // The action icon is hidden and back is shown, so the top bar offers only a way out.
        view.setVisibility(View.GONE);
        View buttonUpdateCheck = ((UpdateButtonsBinding) this.binding).buttonUpdateCheck;
        Intrinsics.checkNotNullExpressionValue(buttonUpdateCheck, "buttonUpdateCheck");
        // Both buttons start GONE at full alpha, so the first true flag from applyButtonStates
        // sets alpha to 0 and fades them in.
        buttonUpdateCheck.setVisibility(View.GONE);
        View buttonUpdateInstall = ((UpdateButtonsBinding) this.binding).buttonUpdateInstall;
        Intrinsics.checkNotNullExpressionValue(buttonUpdateInstall, "buttonUpdateInstall");
        buttonUpdateInstall.setVisibility(View.GONE);
    }

    @Override
    public final void setupListeners() {
        // UpdateClickListener modes: 0 for back, 1 for check, 2 for install.
        launchEffect(getViewLifecycleOwner(), new UpdateStateCollector(this, null));
        ((UpdateButtonsBinding) this.binding).layoutTopBarNormal.ivBack.setOnClickListener(new UpdateClickListener(this, 0));
        ((UpdateButtonsBinding) this.binding).buttonUpdateCheck.setOnClickListener(new UpdateClickListener(this, 1));
        ((UpdateButtonsBinding) this.binding).buttonUpdateInstall.setOnClickListener(new UpdateClickListener(this, 2));
    }

    @Override
    public final void setupRecycler() {
    }

    /** Shows a state of the update check: its text, and the buttons it allows (check, install). */
    public final void onScreenState(UiState state) {
        ((UpdateButtonsBinding) this.binding).tvInfoProgress.setText(state.text);
        // Install is offered only for an UpdateUnpackedState whose apkPath is set.
        boolean canInstall = state instanceof UpdateUnpackedState && ((UpdateUnpackedState) state).apkPath != null;
        // For example, a state that is not busy and is unpacked with a path gives [true, true],
        // and both buttons show; a busy state hides the check button.
        applyButtonStates(this, Arrays.asList(!state.busy, canInstall));
    }
}
