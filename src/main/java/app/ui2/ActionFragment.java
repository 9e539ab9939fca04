/*
 * Adds no behaviour to StateFragment: the constructor hands the binding inflate function on
 * unchanged, and $stable is always 0.
 */
package app.ui2;

import app.base.StateFragment;

import kotlin.jvm.functions.Function3;

/**
 * The main screen's fragment as its click listener and its collectors name it; ItemListFragment
 * is the one subclass.
 */
public abstract class ActionFragment extends StateFragment {
    public static final int $stable = 0;

    public ActionFragment(Function3 inflate) {
        super(inflate);
    }
}
