/*
 * Only renames ActionClickHandler: owner and kind go to its constructor unchanged.
 */
package app.ui2;

import app.base.StateFragment;

/** ActionClickHandler under the name the fragments create it with. */
public final class ListItemsFactory extends ActionClickHandler {
    public ListItemsFactory(StateFragment owner, int kind) {
        super(owner, kind);
    }
}
