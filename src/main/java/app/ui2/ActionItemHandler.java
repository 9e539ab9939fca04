package app.ui2;

/** The main screen's action of one kind (see ActionLambda), run by the click throttle. */
public final class ActionItemHandler extends o4.g_2 implements n4.a_2 {
    public final ActionLambda action;

    public ActionItemHandler(ActionFragment fragment, int kind) {
        super(0);
        this.action = new ActionLambda((ItemListFragment) fragment, kind);
    }

    @Override
    public final Object a() {
        return action.a();
    }
}
