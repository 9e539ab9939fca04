/*
 * Abstract subclass that passes the inflate function straight to app.base.StateFragment and adds
 * nothing.
 */
package fragments;

import kotlin.jvm.functions.Function3;

/** The base fragment under the name the share screen uses. */
public abstract class StateFragment extends app.base.StateFragment {
    public StateFragment(Function3 inflate) {
        super(inflate);
    }
}
