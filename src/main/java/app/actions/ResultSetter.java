package app.actions;

public final class ResultSetter extends o4.g_2 implements n4.p {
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
                f4.e_2.q(str, "<anonymous parameter 1>");
                this.resultRef.element = num;
                return;
            case 1:
                f4.e_2.q(str, "<anonymous parameter 1>");
                this.resultRef.element = num;
                return;
            default:
                f4.e_2.q(str, "<anonymous parameter 1>");
                this.resultRef.element = num;
                return;
        }
    }

    @Override
    public final Object h(Object obj, Object obj2) {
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
