package app.nfc;

/**
 * Kinds 0, 1 and 3 skip a null callback. Every other kind calls it directly and throws
 * NullPointerException when it is null.
 */
public final class ErrorCallback extends o4.g_2 implements n4.p, ActionRequestCallback {
    public ErrorCallback(n4.p callback, int n) {
        super(2);
        this.kind = n;
        this.callback = callback;
    }

    /** The coroutines pass a plain Function2; it is called through n4.p. */
    public ErrorCallback(kotlin.jvm.functions.Function2 callback, int n) {
        this(callback == null ? null : (n4.p) callback::invoke, n);
    }

    public final void notifyError(Integer errorCode, String textError) {
        switch (this.kind) {
            case 0 :
                if (this.callback != null) {
                    this.callback.h(errorCode, textError);
                }
                break;
            case 1 :
                if (this.callback != null) {
                    this.callback.h(errorCode, textError);
                }
                break;
            case 2 :
                this.callback.h(errorCode, textError);
                break;
            case 3 :
                if (this.callback != null) {
                    this.callback.h(errorCode, textError);
                }
                break;
            case 4 :
                this.callback.h(errorCode, textError);
                break;
            case 5 :
                this.callback.h(errorCode, textError);
                break;
            default :
                this.callback.h(errorCode, textError);
        }
    }

    @Override
    public final Object h(Object first, Object second) {
        // Arguments are cast to Integer and String, so any other type throws ClassCastException.
        notifyError((Integer) first, (String) second);
        return kotlin.Unit.INSTANCE;
    }

    public final int kind;
    public final n4.p callback;
}
