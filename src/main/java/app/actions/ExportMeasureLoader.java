/*
 * Writes the newest measurement and device data to a text file in the external cache and returns a
 * content URI for sharing that file. It reads the latest list from writeState's replay cache and
 * the latest DeviceInfo from readState's. From these it builds a TableMeasureArchive stamped with
 * the current time and turns it into text. Missing data and most other exceptions are reported to
 * the view model as an ErrorMessageState and give null. run() drives the lambda synchronously by
 * calling invokeSuspend directly.
 */
package app.actions;

import android.app.Application;

import androidx.core.content.FileProvider;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import landevan.viewmodels.ActionViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.list.ListItem;
import app.nfc.DeviceInfo;
import app.nfc.Measure;
import landevan.database.entities.TableMeasureArchive;
import app.state.ErrorMessageState;

public final class ExportMeasureLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionViewModel $model;

    public ExportMeasureLoader(ActionViewModel actionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$model = actionViewModel;
    }

    // Runs the export on the caller's thread (DeliverSharedUriResult calls it on IO): the file's URI or null.
    public final android.net.Uri run() {
        return (android.net.Uri) invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ExportMeasureLoader(this.$model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportMeasureLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActionViewModel actionViewModel = this.$model;
        List items = (List) c4.o_2.F2(actionViewModel.writeState.getReplayCache());
        ListItem listItem;
        // The item z2 picks from that list is used only if it is a Measure; any other item, or no
        // list, leaves measure null.
        if (items != null) {
            listItem = (ListItem) c4.o_2.z2(items);
        } else {
            listItem = null;
        }
        Measure measure;
        if (listItem instanceof Measure) {
            measure = (Measure) listItem;
        } else {
            measure = null;
        }
        DeviceInfo deviceInfo = (DeviceInfo) c4.o_2.F2(actionViewModel.readState.getReplayCache());
        DeviceInfo copy;
        if (deviceInfo != null) {
            copy = DeviceInfo.copy$default(deviceInfo, null, 31);
        } else {
            copy = null;
        }
        try {
            // These checks throw when the device info or the Measure is missing. That case goes to
            // the catch at the bottom, which posts an error state, and no file is written.
            Intrinsics.checkNotNull(copy);
            Intrinsics.checkNotNull(measure);
            String text = f4.e_2.A1(new TableMeasureArchive(copy, measure, System.currentTimeMillis()));
            // A null text ends the export with no file and no error state.
            if (text == null) {
                return null;
            }
            File externalCacheDir = actionViewModel.getApplication().getExternalCacheDir();
            // The file name is fixed and the stream does not append, so each export overwrites the
            // previous file.
            File file = new File(externalCacheDir, "measure.txt");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Throwable cause = null;
            try {
                fileOutputStream.write(f4.e_2.D1(text));
            } catch (Throwable th) {
                cause = th;
                throw th;
            } finally {
                f4.e_2.z(fileOutputStream, cause);
            }
            Application application = actionViewModel.getApplication();
            try {
                // The authority string has to match the FileProvider the app declares. If
                // getUriForFile throws, null is returned without posting an error state, unlike
                // the outer catch.
                return FileProvider.getUriForFile(application, "ch_s.ru.nfcxpro.provider", file);
            } catch (Exception e) {
                return null;
            }
        } catch (Exception e) {
            // A null message is replaced by empty text, so ErrorMessageState always receives a
            // String.
            String localizedMessage = e.getLocalizedMessage();
            if (localizedMessage == null) {
                localizedMessage = "";
            }
            ActionViewModel.launchStateUpdate(actionViewModel, new ErrorMessageState(localizedMessage));
            return null;
        }
    }
}
