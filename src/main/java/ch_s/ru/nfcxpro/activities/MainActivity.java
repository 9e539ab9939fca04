/*
 * Ties the activity's lifecycle to NFC reading, a timed wake lock and the navigation store. Three
 * view models come from ViewModelLazy, each with its own pair of StoreFactoryProvider kinds and
 * one ExtrasProvider kind, and each is created on its first getValue. onResume sets up the
 * navigator, the wake lock and reader mode, and onPause undoes the same three in reverse, so every
 * resume is matched by one teardown. The update dialog is started from a coroutine in the
 * activity's lifecycle scope and dismissed in onDestroy.
 */
package ch_s.ru.nfcxpro.activities;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.activity.ActivityDelegate;
import app.activity.ClickHandler;
import app.activity.DialogLaunchCoroutine;
import app.activity.ExtrasProvider;
import app.activity.HiltBaseActivity;
import app.activity.NfcTagCallback;
import app.activity.StoreFactoryProvider;
import app.modules.NavigationModule;
import app.navigation.NavigationStore;
import app.navigator.BaseNavigator;
import app.support.ResultSupplier;
import app.ui2.ItemListFragment;

import ch_s.ru.nfcxpro.R;
import ch_s.ru.nfcxpro.viewmodels.NavigationViewModel;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import landevan.viewmodels.ActionViewModel;
import landevan.viewmodels.UpdateViewModel;

/**
 * The app's one activity. It hosts the screens in its fragment container, starts with the main
 * screen, reads NFC tags in reader mode while resumed and hands new intents to the action view
 * model (the main screen hands it the launch intent). Navigation commands reach it through the
 * injected store while it is resumed.
 */
public final class MainActivity extends HiltBaseActivity {
    /** Reader mode flags: NFC-V tags, without the NDEF check. */
    public static final int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;

    /** Injected: holds this activity's navigator while it is resumed. */
    public NavigationStore navigationStore;
    public final ActivityDelegate navigator = new ActivityDelegate(this);
    /**
     * Read from NavigationModule's static field when the activity is constructed, so it is
     * whatever object the module holds at that moment.
     */
    public final BaseNavigator router = NavigationModule.navigator;
    /**
     * Kinds 0 and 1 with extras kind 0 serve ActionViewModel; 2 and 3 with extras 1 serve
     * UpdateViewModel; 4 and 5 with extras 2 serve NavigationViewModel.
     */
    public final Lazy actionViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActionViewModel.class),
            new StoreFactoryProvider(this, 0), new StoreFactoryProvider(this, 1), new ExtrasProvider(this, 0));
    public final Lazy updateViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UpdateViewModel.class),
            new StoreFactoryProvider(this, 2), new StoreFactoryProvider(this, 3), new ExtrasProvider(this, 1));
    public final Lazy navigationViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NavigationViewModel.class),
            new StoreFactoryProvider(this, 4), new StoreFactoryProvider(this, 5), new ExtrasProvider(this, 2));
    /**
     * ResultSupplier kind 4 creates the wake lock on the first getValue, which onResume triggers.
     */
    public final Lazy wakeLock = LazyKt.lazy(new ResultSupplier(4, this));
    /** The update dialog on screen, if any. */
    public AlertDialog dialog;

    public final ActionViewModel getActionViewModel() {
        return (ActionViewModel) this.actionViewModelLazy.getValue();
    }

    public final UpdateViewModel getViewModel() {
        return (UpdateViewModel) this.updateViewModelLazy.getValue();
    }

    /**
     * Returns the same UpdateViewModel that getViewModel gives.
     */
    public final UpdateViewModel getEventViewModel() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on first creation. After a recreation the fragment manager restores the main screen
        // itself, and adding it again would put a second ItemListFragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, new ItemListFragment())
                    .commit();
        }
        // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new DialogLaunchCoroutine(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that started
        // the activity.
        setIntent(intent);
        getActionViewModel().sendIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The navigator is set first, so navigation commands can reach the activity as soon as it
        // resumes. The wake lock taken next has a 10 * 60 * 1000 = 600000 ms timeout, so it lapses
        // on its own even if onPause never runs.
        this.navigationStore.setNavigator(this.navigator);
        ((PowerManager.WakeLock) this.wakeLock.getValue()).acquire(10 * 60 * 1000L);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        // getDefaultAdapter returns null on devices without NFC, and reader mode is then skipped.
        if (adapter != null) {
            // A new NfcTagCallback is made on each resume. Reader mode delivers tags to this
            // activity only while it is in the foreground.
            adapter.enableReaderMode(this, new NfcTagCallback(this), READER_FLAGS, null);
        }
    }

    @Override
    protected void onPause() {
        // Teardown runs in the reverse order of onResume, with super.onPause last.
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        if (adapter != null) {
            adapter.disableReaderMode(this);
        }
        PowerManager.WakeLock lock = (PowerManager.WakeLock) this.wakeLock.getValue();
        // isHeld is false once the 10-minute timeout has passed, so release is called only on a
        // lock that is still held.
        if (lock.isHeld()) {
            lock.release();
        }
        this.navigationStore.removeNavigator();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity,
        // and clearing the field drops the reference.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        super.onDestroy();
    }

    /** Shows a one-shot message; its action dismisses it. */
    public final void showMessage(CharSequence message) {
        // Snackbar.make walks up from the fragment container to find a suitable parent, so the
        // message works whichever screen is showing.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.fragmentContainer), message, Snackbar.LENGTH_LONG);
        snackbar.setAction(android.R.string.ok, new ClickHandler(0, snackbar));
        snackbar.show();
    }
}
