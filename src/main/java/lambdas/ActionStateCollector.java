/*
 * Shows each non-null emitted value on MainActivity as its toString text through showMessage, and
 * drops null; emit returns Unit without ever suspending.
 */
package lambdas;

import ch_s.ru.nfcxpro.activities.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collector of the action view model's one-shot messages; kind 1 shows them in MainActivity. */
public final class ActionStateCollector implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public ActionStateCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // target must be a MainActivity, or the cast throws ClassCastException at the first
        // non-null value.
        if (value != null) {
            ((MainActivity) this.target).showMessage(value.toString());
        }
        return Unit.INSTANCE;
    }
}
