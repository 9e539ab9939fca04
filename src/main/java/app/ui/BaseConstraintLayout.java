/*
 * Abstract ConstraintLayout base declaring NestedScrollingParent3, so concrete subclasses must
 * supply the nested-scrolling callbacks.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.NestedScrollingParent3;

public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {
  public static final int defaultMode = 0;

  protected BaseConstraintLayout() {
    super(null, null);
  }
}
