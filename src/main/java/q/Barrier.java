/*
 * Places a barrier on one side of a group of child widgets, and barrierType picks the side: 0 and
 * 1 give orientation 0, while 2 and 3 give orientation 1. resolvePosition places the barrier
 * directly from the children's margins when every counted child already reports itself resolved.
 * c() either uses that placement or builds entries through the o.d_2 object that tie the barrier
 * to each child. The two share the resolved flag, and c() clears it after use, so each call of c()
 * tries resolvePosition again.
 */
package q;

public final class Barrier extends k_2 {

    /**
     * Only the values 0 to 3 are acted on. For any other value, c() only creates the anchor
     * variables, and getOrientation returns -1.
     */
    public int barrierType = 0;
    /**
     * When false, children whose d() returns false are skipped in every loop over the children.
     */
    public boolean allowsGoneWidgets = true;
    /**
     * Added to the computed position in resolvePosition, and to each child's offset in c().
     */
    public int margin = 0;
    /**
     * Set by resolvePosition and cleared by c() once that method has used it; B() and A() both
     * return it.
     */
    public boolean resolved = false;

    @Override
    public final boolean B() {
        return this.resolved;
    }

    @Override
    public final boolean A() {
        return this.resolved;
    }

    @Override
    public final boolean d() {
        return true;
    }

    // Places the barrier directly once every counted child is resolved on the barrier's side
    public final boolean resolvePosition() {
        int fence_way = 0;
        boolean allChildrenResolved = true;
        // Walks q0 up to r0 entries. For sides 0 and 1 each counted child must answer true from
        // A(), and for sides 2 and 3 from B().
        for (int i = 0; i < this.r0; i++) {
            e_2 currentMeasure = this.q0[i];

            if (!this.allowsGoneWidgets && !currentMeasure.d()) {
                continue;
            }

            int i2 = this.barrierType;
            if (i2 == 0 || i2 == 1) {
                if (!currentMeasure.A()) {
                    allChildrenResolved = false;
                }
            } else if ((i2 == 2 || i2 == 3) && !currentMeasure.B()) {
                allChildrenResolved = false;
            }
        }
        // With r0 at zero there is nothing to place from, so the method also returns false then.
        if (!allChildrenResolved || this.r0 <= 0) return false;

        {
            boolean isFirst = true;
            for (int i4 = 0; i4 < this.r0; i4++) {
                e_2 child = this.q0[i4];
                if (this.allowsGoneWidgets || child.d()) {
                    c_2 side_left = c_2.LEFT;
                    c_2 side_right = c_2.RIGHT;
                    c_2 side_top = c_2.TOP;
                    c_2 side_bottom = c_2.BOTTOM;

                    // The first counted child seeds fence_way with its own margin, so the starting
                    // 0 never takes part in the min or max.
                    if (isFirst) {
                        int i6 = this.barrierType;
                        if (i6 == 0) {
                            fence_way = child.j(side_left).getMargin();
                        } else if (i6 == 1) {
                            fence_way = child.j(side_right).getMargin();
                        } else if (i6 == 2) {
                            fence_way = child.j(side_top).getMargin();
                        } else if (i6 == 3) {
                            fence_way = child.j(side_bottom).getMargin();
                        }
                    }

                    // Sides 0 and 2 keep the smallest margin and sides 1 and 3 the largest.
                    // Example: margins 8, 4 and 12 give 4 for side 0 and 12 for side 1.
                    int i3 = this.barrierType;
                    int image_barrier;
                    if (i3 == 0) {
                        image_barrier = child.j(side_left).getMargin();
                        fence_way = Math.min(fence_way, image_barrier);
                    } else if (i3 == 1) {
                        image_barrier = child.j(side_right).getMargin();
                        fence_way = Math.max(fence_way, image_barrier);
                    } else if (i3 == 2) {
                        image_barrier = child.j(side_top).getMargin();
                        fence_way = Math.min(fence_way, image_barrier);
                    } else if (i3 == 3) {
                        image_barrier = child.j(side_bottom).getMargin();
                        fence_way = Math.max(fence_way, image_barrier);
                    }

                    isFirst = false;
                }
            }
            // Example: side 0 with smallest margin 4 and margin 2 gives 6, which is passed as both
            // arguments of I; sides 2 and 3 pass it to J instead.
            int final_barrier_target = fence_way + this.margin;

            int i8 = this.barrierType;
            if (i8 == 0 || i8 == 1) {
                this.I(final_barrier_target, final_barrier_target);
            } else {
                this.J(final_barrier_target, final_barrier_target);
            }
            this.resolved = true;
            return true;
        }
    }

    public final int getOrientation() {
        int i = this.barrierType;
        if (i == 0 || i == 1) return 0;
        if (i == 2 || i == 3) return 1;
        return -1;
    }

    @Override
    public final void c(o.d_2 lVar, boolean optimizeMode) {
        // Q is filled so that its index equals barrierType: slot 0 holds I, 1 holds K, 2 holds J
        // and 3 holds L. barrierType then indexes both this array and each child's Q below.
        ConstraintAnchor[] barrierAnchors = this.Q;
        ConstraintAnchor anchor_left = this.I;
        barrierAnchors[0] = anchor_left;
        ConstraintAnchor anchor_top = this.J;
        barrierAnchors[2] = anchor_top;
        ConstraintAnchor anchor_right = this.K;
        barrierAnchors[1] = anchor_right;
        ConstraintAnchor anchor_bottom = this.L;
        barrierAnchors[3] = anchor_bottom;

        // Every anchor of the barrier gets a variable from lVar.l, even when barrierType is out of
        // range.
        for (int i = 0; i < barrierAnchors.length; i++) {
            ConstraintAnchor anchor = barrierAnchors[i];
            anchor.solverVariable = lVar.l(anchor);
        }
        int i2 = this.barrierType;
        if (i2 >= 0 && i2 < 4) {
            {
                ConstraintAnchor target_anchor = barrierAnchors[i2];

                // A placement settled earlier, or settled now by resolvePosition, skips all of the
                // entry building below.
                if (!this.resolved) {
                    this.resolvePosition();
                }
                if (this.resolved) {
                    // Cleared so that the next call of c() checks the children again instead of
                    // reusing an old placement.
                    this.resolved = false;

                    int type = this.barrierType;
                    if (type == 0 || type == 1) {
                        lVar.d(anchor_left.solverVariable, this.Y);
                        lVar.d(anchor_right.solverVariable, this.Y);
                        return;
                    } else if (type == 2 || type == 3) {
                        lVar.d(anchor_top.solverVariable, this.Z);
                        lVar.d(anchor_bottom.solverVariable, this.Z);
                        return;
                    }
                    return;
                }
                // barrier_freezed turns true at the first counted child whose p0 entry for the
                // barrier's axis equals 3 and whose two anchors on that axis both have targets;
                // the scan then stops.
                boolean barrier_freezed = false;
                for (int antisrance = 0; antisrance < this.r0; antisrance++) {
                    e_2 freeze_sunder = this.q0[antisrance];

                    if (!this.allowsGoneWidgets && !freeze_sunder.d()) {
                        continue;
                    }

                    int image_freezer = this.barrierType;
                    boolean preferenceQuark_freezer = image_freezer == 0 || image_freezer == 1;
                    boolean isFreeB =
                            freeze_sunder.p0[0] == 3 && freeze_sunder.I.target != null && freeze_sunder.K.target != null;

                    boolean has_i_sprintHorizontalDimension =
                            preferenceQuark_freezer && isFreeB
                                    || (image_freezer == 2 || image_freezer == 3)
                                    && freeze_sunder.p0[1] == 3 && freeze_sunder.J.target != null && freeze_sunder.L.target != null;

                    barrier_freezed = has_i_sprintHorizontalDimension;
                    if (has_i_sprintHorizontalDimension) break;
                }

                // These check whether any anchor attached to the barrier's sides belongs to a side
                // whose opposite anchor is also connected.
                boolean significantAnchor =
                        anchor_left.hasDependentWithConnectedOpposite() ||
                                anchor_right.hasDependentWithConnectedOpposite();

                boolean significantVertical =
                        anchor_top.hasDependentWithConnectedOpposite() ||
                                anchor_bottom.hasDependentWithConnectedOpposite();

                // When no child set barrier_freezed and the barrier's own axis has such a
                // dependent, the last argument passed to lVar.e below is 5; otherwise it is 4.
                boolean space_vertically =
                        !barrier_freezed ?
                                (this.barrierType == 0
                                        && significantAnchor) ||
                                        (this.barrierType == 2
                                                && significantVertical) || (this.barrierType == 1
                                        && significantAnchor) ||
                                        (this.barrierType == 3
                                                && significantVertical)
                                : false;
                int success_galaxy =
                        space_vertically ?
                                5 :
                                4;

                {
                    // Each counted child gets a fresh variable for its anchor at Q[barrierType],
                    // replacing the one that anchor held.
                    for (int fence_motion_root = 0; fence_motion_root < this.r0; fence_motion_root++) {
                        e_2 end_widget = this.q0[fence_motion_root];

                        if (!this.allowsGoneWidgets && !end_widget.d()) {
                            continue;
                        }

                        o.i_2 anchor_dust =
                                lVar.l(end_widget.Q[this.barrierType]);

                        ConstraintAnchor anchor_star = end_widget.Q[this.barrierType];
                        anchor_star.solverVariable = anchor_dust;

                        // The child's own offset counts only when its anchor is attached to this
                        // barrier; otherwise the offset is 0.
                        boolean nullable_person =
                                anchor_star.target != null && anchor_star.target.owner == this;

                        int fence_linear_asunder = nullable_person ? anchor_star.offset + 0 : 0;

                        // Sides 0 and 2 build the entry with c and margin minus offset, and sides
                        // 1 and 3 with b and margin plus offset; the variable from lVar.n has k
                        // set to 0 first. Example: margin 2 and offset 5 give -3 for side 0 and 7
                        // for side 1.
                        if (this.barrierType == 0 || this.barrierType == 2) {
                            o.i_2 l_sunder = target_anchor.solverVariable;

                            int img_flex = this.margin - fence_linear_asunder;

                            o.c_2 frame_asunder = lVar.m();
                            o.i_2 freeze_cross =
                                    lVar.n();
                            freeze_cross.k = 0;
                            frame_asunder.c(l_sunder, anchor_dust, freeze_cross, img_flex);
                            lVar.c(frame_asunder);
                        } else {
                            o.i_2 l_sunder = target_anchor.solverVariable;

                            int img_flex = this.margin + fence_linear_asunder;

                            o.c_2 frame_asunder = lVar.m();
                            o.i_2 freeze_cross =
                                    lVar.n();
                            freeze_cross.k = 0;
                            frame_asunder.b(l_sunder, anchor_dust, freeze_cross, img_flex);
                            lVar.c(frame_asunder);
                        }

                        // Besides that entry, every counted child adds this call with margin plus
                        // offset and the 5 or 4 chosen above.
                        lVar.e(
                                target_anchor.solverVariable,
                                anchor_dust,
                                this.margin + fence_linear_asunder,
                                success_galaxy);
                    }

                    // After the children, the barrier's two anchors on its axis are passed to
                    // lVar.e with 0 and last argument 8. Its left or top anchor is then passed
                    // together with T's two anchors on that axis, with last arguments 4 and 0.
                    if (this.barrierType == 0) {
                        lVar.e(anchor_right.solverVariable,
                                anchor_left.solverVariable, 0, 8);
                        lVar.e(anchor_left.solverVariable, this.T.K.solverVariable,
                                0, 4);
                        lVar.e(anchor_left.solverVariable, this.T.I.solverVariable,
                                0, 0);
                    } else if (this.barrierType == 1) {
                        lVar.e(anchor_left.solverVariable, anchor_right.solverVariable, 0, 8);
                        lVar.e(anchor_left.solverVariable, this.T.I.solverVariable,
                                0, 4);
                        lVar.e(anchor_left.solverVariable, this.T.K.solverVariable, 0, 0);
                    } else if (this.barrierType == 2) {
                        lVar.e(anchor_bottom.solverVariable, anchor_top.solverVariable, 0, 8);
                        lVar.e(anchor_top.solverVariable, this.T.L.solverVariable,
                                0, 4);
                        lVar.e(anchor_top.solverVariable, this.T.J.solverVariable, 0, 0);
                    } else {
                        // Only side 3 reaches this branch, because the outer check limits
                        // barrierType to 0 through 3.
                        if (this.barrierType != 3) return;
                        lVar.e(anchor_top.solverVariable, anchor_bottom.solverVariable, 0, 8);
                        lVar.e(anchor_top.solverVariable,
                                this.T.J.solverVariable, 0, 4);
                        lVar.e(anchor_top.solverVariable,
                                this.T.L.solverVariable, 0, 0);
                    }
                }
            }
            return;
        }
    }

    @Override
    public final String toString() {
        // Passes "[Barrier] ", h0 and " {" to the helper. Each child's h0 is then appended, with
        // ", " handed to the helper before every child after the first, and "}" after the last.
        String str =
                o.h_2.a(new StringBuilder("[Barrier] "), this.h0, " {");

        int i = 0;
        {
            while (i < this.r0) {
                e_2 currentAnswer = this.q0[i];
                if (i > 0) {
                    str =
                            androidx.activity.h_2.f(str, ", ");
                }
                str = str + currentAnswer.h0;
                i++;
            }

            String out =
                    androidx.activity.h_2.f(str, "}");
            return out;
        }
    }
}
