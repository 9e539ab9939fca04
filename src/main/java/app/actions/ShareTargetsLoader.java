/*
 * Lists the installed apps that can receive a shared file and publishes that list to the view
 * model. For a non-null URI it asks the PackageManager for activities that handle an ACTION_SEND
 * intent of any MIME type with the URI as the stream extra. Each match becomes a SharedItem
 * holding the app label, package name and icon. The list is then handed to a ShareTargetsUpdate
 * launched in the view model's scope. The package query runs in this coroutine; only the
 * publishing step moves to the new one.
 */
package app.actions;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import landevan.viewmodels.ActionViewModel;

import java.util.ArrayList;
import java.util.List;

import app.nfc.SharedItem;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShareTargetsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionViewModel $model;
    public final Uri $uri;

    public ShareTargetsLoader(Uri uri, ActionViewModel actionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$uri = uri;
        this.$model = actionViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShareTargetsLoader(this.$uri, this.$model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareTargetsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Uri uri = this.$uri;
        // For a null URI nothing is queried or published.
        if (uri == null) {
            return kotlin.Unit.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        ActionViewModel actionViewModel = this.$model;
        PackageManager packageManager = actionViewModel.getApplication().getPackageManager();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.STREAM", uri);
        List<ResolveInfo> resolveInfos;
        // From API 33 the query uses the flags value from a(); older releases call the int
        // overload with 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resolveInfos = packageManager.queryIntentActivities(intent, androidx.activity.o_2.a());
        } else {
            resolveInfos = packageManager.queryIntentActivities(intent, 0);
        }
        for (ResolveInfo resolveInfo : resolveInfos) {
            // Label and icon come from the owning application, not from the activity. Two share
            // activities of one app therefore give two entries with the same label, package and
            // icon.
            ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
            Drawable loadIcon = applicationInfo.loadIcon(packageManager);
            String label = applicationInfo.loadLabel(packageManager).toString();
            String packageName = applicationInfo.packageName;
            Object stable = SharedItem.$stable;
            // A null package name or icon throws here and stops the whole loop, so no list is
            // published.
            Intrinsics.checkNotNull(packageName);
            Intrinsics.checkNotNull(loadIcon);
            arrayList.add(new SharedItem(label, packageName, loadIcon));
        }
        List shareTargets = c4.o_2.L2(arrayList);
        BuildersKt.launch(ViewModelKt.getViewModelScope(actionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareTargetsUpdate(actionViewModel, shareTargets, null));
        return kotlin.Unit.INSTANCE;
    }
}
