/*
 * Hilt-injected fragment for editing a location string, built on StateFragment with a
 * LocationEditBinding. setupUi fills the top bar, sets the helper text to a byte counter and
 * attaches two text watchers to the location field. setupListeners starts LaunchMainCoroutine and
 * wires the back and OK icons to ToggleClickListener modes 0 and 1. The remaining members manage
 * Hilt: a context wrapper created lazily, a component created once under a lock, and a one-time
 * lookup guarded by injectionDone.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.b3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import ch_s.ru.nfcxpro.R;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import app.nfc.CardErrors;
import base.StateFragment;
import c4.o_2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import databinding.LayoutActionBinding;
import databinding.LocationEditBinding;
import databinding.LocationFieldsBinding;
import f4.e_2;
import p1.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFragment extends StateFragment implements GeneratedComponentManager<Object> {
   public static final int $stable;
   /**
    * Context wrapper built lazily by ensureComponentManager; getContext returns it in place of the
    * raw host context.
    */
   public dagger.hilt.android.internal.managers.i_2 componentManager;
   /**
    * Result of e_2.r0 on the raw context, recorded when the wrapper is created. getContext uses it
    * to decide whether to build the wrapper even when the raw context is null.
    */
   public boolean hasContextInjection;
   /**
    * Declared volatile so that the double-checked creation in generatedComponent publishes a fully
    * built manager to other threads.
    */
   public volatile FragmentComponentManager generatedComponent;
   public final Object componentLock;
   public boolean injectionDone;
   /**
    * Starts as an empty string rather than null.
    */
   public String locationText;

   static {
      $stable = 0;
   }

   public LocationFragment() {
      // Hands StateFragment the LocationEditBinding inflater singleton, which is why the methods
      // below cast binding to LocationEditBinding.
      super(LocationEditBindingInflater.INSTANCE);
      this.componentLock = new Object();
      this.injectionDone = false;
      this.locationText = "";
   }

   @Override
   public final void setupViews() {
   }

   @Override
   public final void setupListeners() {
      // The coroutine is tied to the view lifecycle owner rather than the fragment, so it belongs
      // to the current view.
      this.launchEffect(this.getViewLifecycleOwner(), new LaunchMainCoroutine(this, null));
      a_2 viewBinding = this.binding;
      // binding must be set, so this runs only while the view exists; a null binding throws here.
      Intrinsics.checkNotNull(viewBinding);
      LayoutActionBinding topBar = ((LocationEditBinding)viewBinding).layoutTopBarNormal;
      topBar.ivBack.setOnClickListener(new ToggleClickListener(this, 0));
      ToggleClickListener okListener = new ToggleClickListener(this, 1);
      topBar.ivOk.setOnClickListener(okListener);
   }

   @Override
   public final void setupUi() {
      a_2 viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      LayoutActionBinding topBar = ((LocationEditBinding)viewBinding).layoutTopBarNormal;
      ConstraintLayout topBarRoot = topBar.rootLayout;
      String title = this.requireContext().getString(R.string.location_change);
      topBar.tvTitle.setText(title);
      String subTitle = this.requireContext().getString(R.string.location);
      topBar.tvSubTitle.setText(subTitle);
      View backView = topBar.ivBack;
      Intrinsics.checkNotNullExpressionValue(backView, "ivBack");
      backView.setVisibility(View.VISIBLE);
      View okView = topBar.ivOk;
      Intrinsics.checkNotNullExpressionValue(okView, "ivOk");
      okView.setVisibility(View.VISIBLE);
      a_2 fieldsBinding = this.binding;
      Intrinsics.checkNotNull(fieldsBinding);
      LocationFieldsBinding fields = ((LocationEditBinding)fieldsBinding).layoutLocation;
      String hint = this.requireContext().getString(R.string.location);
      fields.tilLocation.setHint((CharSequence)hint);
      String helperText = this.requireContext().getString(R.string.location_max_length);
      // Uses the same format as MaxBytesTextWatcher, with a count of "0" before any edit. The
      // maximum comes from CardErrors.blockSizes through o_2.I2 and o_2.H2.
      Object[] formatArgs = new Object[]{"0", String.valueOf(o_2.H2(o_2.I2(CardErrors.blockSizes, 1)))};
      helperText = String.format(helperText, Arrays.copyOf(formatArgs, formatArgs.length));
      Intrinsics.checkNotNullExpressionValue(helperText, "format(...)");
      fields.tilLocation.setHelperText((CharSequence)helperText);
      TextInputEditText editText = fields.etLocation;
      // The byte watcher switches this to
      // no suggestions after it trims text.
      editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
      // The byte watcher is added before b3_2. TextView notifies its watchers in the order they
      // were added, so the byte check runs first on each change.
      editText.addTextChangedListener(new MaxBytesTextWatcher(fields, this, editText));
      editText.addTextChangedListener(new b3_2(1, this));
   }

   @Override
   public final void setupData() {
   }

   public final void ensureComponentManager() {
      // Runs only once. Later calls keep the first wrapper even if the raw context changes.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
         this.hasContextInjection = e_2.r0(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.generatedComponent == null) {
         // Double-checked locking. The outer read skips the lock once the manager exists, and the
         // inner read stops two threads from each creating one.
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
      // Returns null only when there is no raw context and e_2.r0 did not report true. Otherwise
      // it builds the wrapper if needed and returns it.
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
      // Wraps the default factory so that view models are obtained through Hilt's fragment
      // factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      dagger.hilt.android.internal.managers.i_2 wrapper = this.componentManager;
      // e_2.t receives whether this attach uses the same activity as any earlier one, together
      // with the message for the case where it does not.
      e_2.t(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      // injectionDone limits the component lookup to the first attach. The cast requires the
      // generated component to implement SnackbarBar, or it throws ClassCastException.
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((SnackbarBar)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      // Same once-only guard as in onAttach(Activity).
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((SnackbarBar)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated for this fragment get an inflater whose context is the i_2 wrapper instead
      // of the plain host context.
      return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
   }
}
