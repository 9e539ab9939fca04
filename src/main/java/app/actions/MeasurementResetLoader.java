/*
 * Resets the view model's shown data to blank values. It first passes a DeviceInfo with every
 * field null to processDeviceInfo. It then builds one empty Measure per measure type, offline
 * first and online second, and hands that two-item list to launchListUpdate. Each placeholder's
 * infoList is derived from the value nfcStateFlow holds when the loop runs.
 */
package app.actions;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import landevan.viewmodels.ActionViewModel;

import java.util.ArrayList;
import java.util.List;

import app.nfc.DeviceInfo;
import app.nfc.Measure;
import app.nfc.MeasureType;
import app.nfc.TypeMeasureOffline;
import app.nfc.TypeMeasureOnline;

public final class MeasurementResetLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionViewModel $model;

    public MeasurementResetLoader(ActionViewModel actionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$model = actionViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MeasurementResetLoader(this.$model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded, and invoke always returns Unit to its caller.
        MeasurementResetLoader loader = (MeasurementResetLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActionViewModel.processDeviceInfo(this.$model, new DeviceInfo(null, null, null, null, null));
        ActionViewModel actionViewModel = this.$model;
        ArrayList arrayList = new ArrayList();
        for (MeasureType measureType : (List<MeasureType>) CollectionsKt.listOf(new MeasureType[]{TypeMeasureOffline.INSTANCE, TypeMeasureOnline.INSTANCE})) {
            // All text fields start empty and the Long field starts at 0.
            Measure measure = new Measure(measureType, "", "", "", "", "", "", new Long(0L), null, null, null, 3840);
            // nfcStateFlow is read again for each measure, so the offline and online entries each
            // get their own L2 result of the value current at that moment.
            measure.infoList = c4.o_2.L2((List) actionViewModel.nfcStateFlow.getValue());
            arrayList.add(measure);
        }
        ActionViewModel.launchListUpdate(actionViewModel, arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
