/*
 * Two callbacks in one class, chosen by variant. Variant 0 takes an error code and a text. It adds
 * most codes to the ActionViewModel's items and writes both values into two Ref.ObjectRef holders.
 * Any other variant handles the end of an update download. With no usable path it logs the failure
 * and posts UpdateErrorState. Otherwise it posts UpdateFoundState and takes as the APK either the
 * file itself or the first file unpacked from it. It then posts UpdateUnpackedState with that path
 * and stores the path in downloadUrl.
 */
package app.actions;

import ch_s.ru.nfcxpro.R;

import landevan.viewmodels.ActionViewModel;
import landevan.viewmodels.UpdateViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.nfc.ApkState;
import app.state.UpdateErrorState;
import app.state.UpdateFoundState;
import app.state.UpdateUnpackedState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateCheckLoader extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * host, subject and target are cast per variant. For 0 they are an ActionViewModel and the
     * Ref.ObjectRef holders for code and text; otherwise a CoroutineScope, an e_2 value compared
     * with ApkState.FILE, and the UpdateViewModel.
     */
    public final Object host;
    public final Object subject;
    public final Object target;

    public UpdateCheckLoader(Object host, Object subject, Object target, int variant) {
        super(2);
        this.variant = variant;
        this.host = host;
        this.subject = subject;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Integer num = (Integer) obj;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "textErr");
                // The list holds 0 twice, so only 0 and 102 are excluded. For example, 404 is
                // added and 102 is not. A null code is not in the list, so it is added as 1001.
                if (!CollectionsKt.listOf(new Integer[]{0, 102, 0}).contains(num)) {
                    ((ActionViewModel) this.host).getItems().add(Integer.valueOf(num != null ? num.intValue() : 1001));
                }
                ((Ref.ObjectRef) this.subject).element = num;
                ((Ref.ObjectRef) this.target).element = str;
                return Unit.INSTANCE;
            }
            default: {
                String str2 = (String) obj;
                String str3 = (String) obj2;
                // A path counts only when it is non-null and k2 is false for it; anything else
                // takes the failure branch below.
                boolean hasFile = str2 != null && !v4.n_2.k2(str2);
                ApkState apkState = ApkState.FILE;
                CoroutineScope scope = (CoroutineScope) this.host;
                f4.e_2 source = (f4.e_2) this.subject;
                UpdateViewModel updateViewModel = (UpdateViewModel) this.target;
                if (!hasFile) {
                    f4.e_2.x0(scope, "check new version " + source + " Error=" + str3);
                    String str4 = "";
                    // Only the FILE source gets a formatted message carrying the error text; other
                    // sources post an error state with empty text.
                    if (Intrinsics.areEqual(source, apkState)) {
                        str4 = String.format(updateViewModel.getApplication().getString(R.string.update_not_found_file_apk), Arrays.copyOf(new Object[]{str3}, 1));
                        Intrinsics.checkNotNullExpressionValue(str4, "format(...)");
                    }
                    updateViewModel.postState(new UpdateErrorState(str4));
                    return Unit.INSTANCE;
                }
                f4.e_2.x0(scope, "check new version " + source + " OK");
                String str5;
                if (Intrinsics.areEqual(source, apkState)) {
                    str5 = updateViewModel.getApplication().getString(R.string.update_ok_found_file_apk);
                } else {
                    str5 = "";
                }
                // UpdateFoundState is posted before the file is inspected, so observers see it
                // even when unpacking later fails.
                updateViewModel.postState(new UpdateFoundState(str5));
                String apkPath;
                try {
                    File file = new File(str2);
                    ZipFile zipFile = new ZipFile(file);
                    Iterator it = Collections.list(zipFile.entries()).iterator();
                    boolean isApk = false;
                    while (it.hasNext()) {
                        // An entry named exactly AndroidManifest.xml or classes.dex marks the file
                        // as the APK itself, and the scan stops at the first such entry.
                        if (CollectionsKt.listOf(new String[]{"AndroidManifest.xml", "classes.dex"}).contains(((ZipEntry) it.next()).getName())) {
                            isApk = true;
                            break;
                        }
                    }
                    if (isApk) {
                        // the downloaded file is the apk itself
                        apkPath = str2;
                        // When the file is already the APK, the ZipFile is closed here, because
                        // the unpack branch and its finally are never reached.
                        zipFile.close();
                    } else {
                        // an archive: unpack it beside itself and take the first file it holds
                        apkPath = null;
                        Throwable zipCause = null;
                        try {
                            // Entries are written into the folder that holds the archive, not into
                            // a new subfolder.
                            String parentPath = file.getAbsoluteFile().getParent();
                            if (parentPath == null) {
                                parentPath = "";
                            }
                            Iterator it2 = new u4.a_2(new c4.n_2(2, new c4.k_2(zipFile.entries()))).iterator();
                            while (it2.hasNext()) {
                                ZipEntry zipEntry = (ZipEntry) it2.next();
                                InputStream inputStream = zipFile.getInputStream(zipEntry);
                                Throwable inputCause = null;
                                try {
                                    String entryPath = parentPath + File.separator + zipEntry.getName();
                                    File entryFile = new File(entryPath);
                                    // skip entries that would land outside the folder of the archive
                                    if (!entryFile.getCanonicalPath().startsWith(new File(parentPath).getCanonicalPath() + File.separator)) {
                                        // The continue still runs the finally below for this
                                        // entry's input stream.
                                        continue;
                                    }
                                    if (zipEntry.isDirectory()) {
                                        // Directory entries are created but never chosen as the
                                        // APK; the loop moves on to the next entry.
                                        entryFile.mkdir();
                                    } else {
                                        FileOutputStream fileOutputStream = new FileOutputStream(entryFile);
                                        Throwable outputCause = null;
                                        try {
                                            // Copies in 8192-byte chunks and writes only the first
                                            // read bytes of each chunk, so a short final read adds
                                            // no stale bytes.
                                            byte[] bytes = new byte[8192];
                                            while (true) {
                                                int read = inputStream.read(bytes);
                                                if (read == -1) {
                                                    break;
                                                }
                                                fileOutputStream.write(c4.j_2.c2(bytes, 0, read));
                                            }
                                        } catch (Throwable th) {
                                            outputCause = th;
                                            throw th;
                                        } finally {
                                            f4.e_2.z(fileOutputStream, outputCause);
                                        }
                                        // The first regular file written becomes apkPath and
                                        // extraction stops there, so later entries are never
                                        // unpacked.
                                        apkPath = entryPath;
                                        break;
                                    }
                                } catch (Throwable th) {
                                    inputCause = th;
                                    throw th;
                                } finally {
                                    f4.e_2.z(inputStream, inputCause);
                                }
                            }
                        } catch (Throwable th) {
                            zipCause = th;
                            throw th;
                        } finally {
                            f4.e_2.z(zipFile, zipCause);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while opening or unpacking leaves apkPath null, and the
                    // unpacked state is still posted with that null.
                    apkPath = null;
                }
                updateViewModel.postState(new UpdateUnpackedState(str5, apkPath));
                // downloadUrl ends up holding a local file path, or null when no APK was found.
                updateViewModel.downloadUrl = apkPath;
                return Unit.INSTANCE;
            }
        }
    }
}
