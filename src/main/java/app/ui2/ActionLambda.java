/*
 * Performs one of four ItemListFragment actions named by kind. invoke delegates to dispatch.
 * Depending on kind, dispatch records a tracking event, launches SequentialActionEmitter on the
 * fragment's view lifecycle, or, for kind 2, plays a sound, clears the read value and launches
 * SendInitialActionCoroutine.
 */
package app.ui2;

import app.event.EventTracker;
import app.tracking.EventBuilder;

import kotlin.Unit;
import f4.e_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback for ItemListFragment. invoke() routes every kind through dispatch and always
 * returns unit.
 */
public final class ActionLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final ItemListFragment fragment;

    public ActionLambda(ItemListFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }

    public final void dispatch() {
        int i = this.kind;
        ItemListFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                EventTracker tracker = fragment.getViewModel().tracker;
                // Kind 0 and any kind other than 1 and 2 differ only in the event code they build,
                // 23 or 25.
                tracker.track(new EventBuilder(23).build());
                return;
            }
            case 1:
                fragment.launchEffect(fragment.getViewLifecycleOwner(), new SequentialActionEmitter(fragment, null));
                return;
            case 2:
                // The steps run in this order: the e_2.i1 call, then the sound, then clearing the
                // read value, then the coroutine launch.
                e_2.i1(fragment.requireContext());
                // the record click sound (null), when the settings allow it
                fragment.getViewModel().playSound(null);
                fragment.getReadViewModel().setValue(null);
                fragment.launchEffect(fragment.getViewLifecycleOwner(), new SendInitialActionCoroutine(fragment, null));
                return;
            default: {
                EventTracker tracker = fragment.getViewModel().tracker;
                tracker.track(new EventBuilder(25).build());
                return;
            }
        }
    }
}
