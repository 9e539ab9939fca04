/*
 * Adapts a two-argument Kotlin function into an ActionRequestCallback that forwards an error code
 * and its text. kind only decides whether callback is checked for null first. Kinds 0, 1 and 3
 * skip the call when it is null, and every other kind calls it directly.
 */
package app.nfc;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda<Object> implements Function2<Object, Object, Object>, ActionRequestCallback {
    public ErrorCallback(Function2 callback, int n) {
        // super(2) sets the Lambda arity to 2, matching Function2.
        super(2);
        this.kind = n;
        this.callback = callback;
    }

    public final void notifyError(Integer errorCode, String textError) {
        switch (this.kind) {
            case 0 :
                if (this.callback != null) {
                    this.callback.invoke(errorCode, textError);
                }
                break;
            case 1 :
                if (this.callback != null) {
                    this.callback.invoke(errorCode, textError);
                }
                break;
            case 2 :
                this.callback.invoke(errorCode, textError);
                break;
            case 3 :
                if (this.callback != null) {
                    this.callback.invoke(errorCode, textError);
                }
                break;
            case 4 :
                this.callback.invoke(errorCode, textError);
                break;
            case 5 :
                this.callback.invoke(errorCode, textError);
                break;
            default :
                this.callback.invoke(errorCode, textError);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        notifyError((Integer) first, (String) second);
        return kotlin.Unit.INSTANCE;
    }

    public final int kind;
    public final Function2 callback;
}
