package app.actions;

import landevan.viewmodels.ActionViewModel;

import java.util.ArrayList;
import java.util.List;

import app.nfc.DeviceInfo;
import app.nfc.Measure;
import app.nfc.MeasureType;
import app.nfc.OfflineMeasureType;
import app.nfc.OnlineMeasureType;

public final class MeasurementResetLoader extends h4.f_2 implements n4.p {
    public final ActionViewModel $model;

    public MeasurementResetLoader(ActionViewModel actionViewModel, f4.d_2 continuation) {
        super(2, continuation);
        this.$model = actionViewModel;
    }

    @Override
    public final f4.d_2 create(Object obj, f4.d_2 continuation) {
        return new MeasurementResetLoader(this.$model, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        MeasurementResetLoader loader = (MeasurementResetLoader) create((x4.v_2) obj, (f4.d_2) obj2);
        b4.j_2 unit = b4.j_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g4.a_2 coroutineSuspended = g4.a_2.COROUTINE_SUSPENDED;
        f4.e_2.u1(obj);
        ActionViewModel.processDeviceInfo(this.$model, new DeviceInfo(null, null, null, null, null));
        ActionViewModel actionViewModel = this.$model;
        ArrayList arrayList = new ArrayList();
        for (MeasureType measureType : (List<MeasureType>) f4.e_2.w0(new MeasureType[]{OfflineMeasureType.INSTANCE, OnlineMeasureType.INSTANCE})) {
            Measure measure = new Measure(measureType, "", "", "", "", "", "", new Long(0L), null, null, null, 3840);
            measure.infoList = c4.o_2.L2((List) actionViewModel.nfcStateFlow.getValue());
            arrayList.add(measure);
        }
        ActionViewModel.launchListUpdate(actionViewModel, arrayList);
        return b4.j_2.a;
    }
}
