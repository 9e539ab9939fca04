/*
 * Adds nothing to app.base.StateFragment; the inflate function is passed through as given.
 */
package base;

import kotlin.jvm.functions.Function3;

/** The base fragment under the name the location and settings screens use. */
public abstract class StateFragment extends app.base.StateFragment {
    public StateFragment(Function3 inflate) {
        super(inflate);
    }
}
