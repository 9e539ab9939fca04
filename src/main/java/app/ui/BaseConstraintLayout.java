package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import i0.s_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements s_2 {
  public static final int defaultMode = 0;

  protected BaseConstraintLayout() {
    super(null, null);
  }
}
