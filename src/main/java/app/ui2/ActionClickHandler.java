/*
 * Handles item actions for three list screens. Depending on kind, a click on a measurement either
 * shares it or, for an online measurement, opens a timeout picker. A click on a preference
 * checkbox launches a coroutine on the preferences screen. A click on a shared-app entry sends the
 * current shared file to that app. Items of any other type, and clicks that match no case, do
 * nothing.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.activity.DialogClickHandler;
import app.base.StateFragment;
import app.item.ListItem;
import app.listener.ActionListener;
import app.nfc.CardErrors;
import app.nfc.Measure;
import app.nfc.PreferencesCheckBox;
import app.nfc.SharedItem;
import app.nfc.SystemTypePreference;
import app.nfc.TypeMeasureOnline;

import ch_s.ru.nfcxpro.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared ActionListener for three fragments, where kind decides the owner's cast. 0 expects
 * ItemListFragment, 1 PreferencesFragment, and any other value ShareFragment. A mismatched pair
 * throws ClassCastException on the first action.
 */
public class ActionClickHandler implements ActionListener {
    public final int kind;
    public final StateFragment owner;

    public ActionClickHandler(StateFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    /** A click from a card holder (ClickCallbackAction, HolderClickAction). */
    public final void onItemClick(View view, app.model.ListItem listItem) {
        onAction(view, listItem);
    }

    @Override
    public final void onAction(View view, ListItem listItem) {
        Measure measure;
        SharedItem sharedItem;
        int n = this.kind;
        StateFragment stateFragment = this.owner;
        switch (n) {
            case 0:
                // A non-Measure item becomes null and falls through to the final return.
                if (listItem instanceof Measure) {
                    measure = (Measure) listItem;
                } else {
                    measure = null;
                }
                if (measure != null) {
                    // A tap on the share icon takes precedence over the measurement type and
                    // launches DeliverSharedUriResult on the view's lifecycle.
                    if (view.getId() == R.id.ivShare) {
                        ItemListFragment itemListFragment = (ItemListFragment) stateFragment;
                        itemListFragment.launchEffect(itemListFragment.getViewLifecycleOwner(), new DeliverSharedUriResult(itemListFragment, null));
                        return;
                    }
                    // Only online measurements open the picker; other types ignore a tap on the
                    // row.
                    if (Intrinsics.areEqual(measure.typeMeasure, TypeMeasureOnline.INSTANCE)) {
                        ItemListFragment fragment = (ItemListFragment) stateFragment;
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());
                        dialogBuilder.setTitle(R.string.shunt_select);
                        int[] timeouts = CardErrors.timeouts;
                        ArrayList<String> list = new ArrayList<>(timeouts.length);
                        // There is one entry for each value in CardErrors.timeouts, each formatted
                        // with the shunt_select_unit string. Two timeouts give two rows in the
                        // same order, so the row index the dialog reports matches the array
                        // position handed to DialogClickHandler kind 2.
                        for (int timeout : timeouts) {
                            list.add(String.format(fragment.requireContext().getString(R.string.shunt_select_unit), Arrays.copyOf(new Object[]{String.valueOf(timeout)}, 1)));
                        }
                        // A String array can serve as CharSequence[] because Java arrays are
                        // covariant.
                        CharSequence[] items = (CharSequence[]) list.toArray(new String[0]);
                        DialogClickHandler handler = new DialogClickHandler(2, fragment);
                        dialogBuilder.setItems(items, handler);
                        dialogBuilder.create().show();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (listItem instanceof PreferencesCheckBox) {
                    PreferencesCheckBox preferencesCheckBox = (PreferencesCheckBox) listItem;
                    PreferencesFragment preferencesFragment = (PreferencesFragment) stateFragment;
                    // The checkbox item and the fragment go to ActionDispatchCoroutine, which is
                    // launched on the fragment's view lifecycle.
                    preferencesFragment.launchEffect(preferencesFragment.getViewLifecycleOwner(), new ActionDispatchCoroutine(preferencesCheckBox, preferencesFragment, null));
                    return;
                }
                return;
            default:
                if (listItem instanceof SharedItem) {
                    sharedItem = (SharedItem) listItem;
                } else {
                    sharedItem = null;
                }
                if (sharedItem != null) {
                    ShareFragment shareFragment = (ShareFragment) stateFragment;
                    // Sharing needs both a stored sharedUri and an entry of the
                    // SystemTypePreference type; otherwise the click is ignored.
                    if (shareFragment.sharedUri != null && Intrinsics.areEqual(sharedItem.typeShared, SystemTypePreference.INSTANCE)) {
                        Context context = shareFragment.requireContext();
                        Uri sharedUri = shareFragment.sharedUri;
                        Intrinsics.checkNotNull(sharedUri);
                        String packageName = sharedItem.packageName;
                        Intrinsics.checkNotNullParameter(packageName, "packageName");
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("*/*");
                        // setFlags replaces any existing flags first, and the two addFlags calls
                        // then add to it. The read grant lets the chosen app open the uri in the
                        // stream extra.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("android.intent.extra.STREAM", sharedUri);
                        intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.shared));
                        // setPackage limits the send to the app named by the item; if no activity
                        // there handles it, startActivity throws ActivityNotFoundException.
                        intent.setPackage(packageName);
                        context.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
