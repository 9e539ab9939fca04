/*
 * Runs one of the update screen's actions for UpdateFragment, chosen by a fixed mode: close the
 * screen, start an update check, or open the downloaded APK with the system installer. For
 * install, the stored download path is turned into a content URI through FileProvider and sent in
 * a VIEW intent with read permission. Failures while building the URI or finding a handler show a
 * message instead of throwing.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.core.content.FileProvider;

import app.nfc.ApkState;

import ch_s.ru.nfcxpro.R;

import landevan.viewmodels.UpdateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class UpdateInstallAction extends Lambda<Object> implements Function0<Object> {
    /**
     * 0 closes, 1 checks for updates, and any other value installs.
     */
    public final int mode;
    public final UpdateFragment fragment;

    public UpdateInstallAction(UpdateFragment updateFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = updateFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All three branches run performAction and return Unit, so the mode only matters inside
        // performAction.
        switch (this.mode) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    public final void performAction() {
        UpdateFragment updateFragment = this.fragment;
        int mode = this.mode;
        switch (mode) {
            case 0:
                // UpdateFragment.close cancels any running update job before closing.
                updateFragment.close();
                return;
            case 1:
                ((UpdateViewModel) updateFragment.updateViewModel.getValue()).checkForUpdates(ApkState.INSTANCE);
                return;
            default:
                // The value is used as a local file path; when it is null, nothing happens and no
                // message is shown.
                String str = ((UpdateViewModel) updateFragment.updateViewModel.getValue()).downloadUrl;
                if (str != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Without this read grant, the installer app could not open the content URI.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // The authority is the package name plus ".provider" and must match a
                        // FileProvider set up for the app; any exception here, such as a file
                        // outside its configured paths, shows the error text with the exception
                        // message and stops.
                        intent.setDataAndType(FileProvider.getUriForFile(updateFragment.requireContext(), updateFragment.requireContext().getPackageName() + ".provider", new File(str)), "application/vnd.android.package-archive");
                    } catch (Exception e) {
                        String str2 = "" + updateFragment.requireContext().getString(R.string.error) + " " + e.getLocalizedMessage();
                        x4.w_2.x1(updateFragment.requireContext(), str2);
                        return;
                    }
                    try {
                        // Throws ActivityNotFoundException when no app handles the APK VIEW
                        // intent; in that case a not-found message is shown instead.
                        updateFragment.requireContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        String message = updateFragment.requireContext().getString(R.string.application_not_found);
                        x4.w_2.x1(updateFragment.requireContext(), message);
                    }
                    return;
                }
                return;
        }
    }
}
