/*
 * A two-argument callback that writes its Integer argument into a shared Ref.ObjectRef, so the
 * code that created it can read the value after the call. The String argument is only checked for
 * null and is otherwise ignored. All variant values behave the same way.
 */
package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultSetter extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int variant;
    public final kotlin.jvm.internal.Ref.ObjectRef resultRef;

    public ResultSetter(int variant, kotlin.jvm.internal.Ref.ObjectRef resultRef) {
        super(2);
        this.variant = variant;
        this.resultRef = resultRef;
    }

    public final void assignValue(Integer num, String str) {
        switch (this.variant) {
            case 0:
                // A null String throws before the assignment, so resultRef keeps its earlier value
                // in that case.
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
                this.resultRef.element = num;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
                this.resultRef.element = num;
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
                this.resultRef.element = num;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts the arguments and returns Unit; a first argument that is not an Integer
        // fails the cast with ClassCastException.
        switch (this.variant) {
            case 0:
                assignValue((Integer) obj, (String) obj2);
                return kotlin.Unit.INSTANCE;
            case 1:
                assignValue((Integer) obj, (String) obj2);
                return kotlin.Unit.INSTANCE;
            default:
                assignValue((Integer) obj, (String) obj2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
