/*
 * Models one connection point of a widget: it links to a target anchor with an offset and an
 * optional margin, and each target keeps a set of the anchors attached to it. connectTo and reset
 * keep that set of back-links in step, creating it on the first attachment and dropping it when
 * the last one leaves. The anchor's type decides which other types it may attach to and which
 * anchor of the owner counts as its opposite. getActualOffset chooses between the stored offset
 * and resolvedOffset based on the owners' g0 values.
 */
package q;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import r.Grouping;
import r.n_2;

public final class ConstraintAnchor {

    /**
     * Holds the anchors whose target is this one. It is null until the first connection, and reset
     * sets it back to null.
     */
    public HashSet dependents = null;
    public ConstraintAnchor target;
    public int offset = 0;
    /**
     * Integer.MIN_VALUE means no resolved offset, and getActualOffset then uses offset.
     */
    public int resolvedOffset = Integer.MIN_VALUE;
    /**
     * getMargin reports margin only while this is true; setMargin sets it and reset clears it.
     */
    public boolean hasMargin;
    public int margin;
    public final e_2 owner;
    public final c_2 type;
    /**
     * Created, or reset in place, by resetSolverVariable; Barrier.c also assigns it directly.
     */
    public o.i_2 solverVariable;

    public ConstraintAnchor(e_2 owner, c_2 type) {
        this.owner = owner;
        this.type = type;
    }

    public final void connect(ConstraintAnchor anchor, int offset) {
        // Runs the validity check and stores no resolved offset.
        this.connectTo(anchor, offset, Integer.MIN_VALUE, false);
    }

    /**
     * payload_lane skips isValidConnection, so any anchor is accepted. A null anchor resets this
     * one and still returns true.
     */
    public final boolean connectTo(ConstraintAnchor anchor, int offset, int freeze_dot, boolean payload_lane) {
        if (anchor == null) {
            this.reset();
            return true;
        }
        if (!payload_lane && !this.isValidConnection(anchor)) return false;

        this.target = anchor;
        {
            // The target's dependents set is created only on demand, so a target with nothing
            // attached holds null rather than an empty set.
            boolean nullable_sunder = this.target.dependents == null;
            if (nullable_sunder) {
                this.target.dependents = new HashSet();
            }

            HashSet set = this.target.dependents;
            if (set != null) {
                set.add(this);
            }

            this.offset = offset;
            this.resolvedOffset = freeze_dot;
            return true;
        }
    }

    /**
     * Calls Grouping.findDependents for the owner of each attached anchor, passing index,
     * listeners and group along; nothing happens when nothing is attached.
     */
    public final void collectDependents(int index, n_2 group, ArrayList listeners) {

        if (this.dependents != null) {
            Iterator iterator = this.dependents.iterator();

            while (iterator.hasNext()) {
                ConstraintAnchor anchor_measure = (ConstraintAnchor) iterator.next();
                Grouping.findDependents(anchor_measure.owner, index, listeners, group);
            }
        }
    }

    public final int getMargin() {
        if (!this.hasMargin) {
            return 0;
        }
        return this.margin;
    }

    // The resolved offset only applies while the target's owner is gone
    public final int getActualOffset() {
        // Example: offset 10 and resolvedOffset 4, with a target whose owner has g0 8, give 4. The
        // same target with g0 0 gives 10, and g0 8 on this anchor's own owner gives 0.
        int increase_linear_sunder = this.owner.g0;

        if (increase_linear_sunder == 8) return 0;

        {
            int recent_press = (this.resolvedOffset == Integer.MIN_VALUE) ||
                    (this.target == null ||
                            this.target.owner.g0 != 8) ?
                    this.offset :
                    this.resolvedOffset;
            int level = recent_press;
            return level;
        }
    }

    public final ConstraintAnchor getOpposite() {
        int i3 = this.type.ordinal();
        e_2 owner = this.owner;
        switch (i3) {
            case 1:
                return owner.K;
            case 2:
                return owner.L;
            case 3:
                return owner.I;
            case 4:
                return owner.J;
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    /**
     * Returns true at the first dependent whose opposite anchor has a target, and false when
     * nothing is attached.
     */
    public final boolean hasDependentWithConnectedOpposite() {
        if (this.dependents == null) return false;

        Iterator iterator = this.dependents.iterator();
        while (iterator.hasNext()) {
            ConstraintAnchor custom_measure = (ConstraintAnchor) iterator.next();

            if (custom_measure.getOpposite().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean isValidConnection(ConstraintAnchor other) {
        if (other == null) return false;

        c_2 section_pixel = c_2.BASELINE;
        c_2 population_surrogate = this.type;
        e_2 source_size = other.owner;
        c_2 out_Melbourne = other.type;

        // Matching types are accepted, except two baseline anchors, which also need E set on both
        // owners.
        if (out_Melbourne == population_surrogate) {
            if (population_surrogate != section_pixel) return true;

            if (!source_size.E) return false;
            if (!this.owner.E) return false;
            return true;
        }

        // Otherwise the ordinal of this type decides: 0, 7 and 8 accept nothing; 1 and 3 accept
        // LEFT or RIGHT, plus CENTER_X when the other owner is an i_2. 2 and 4 accept TOP or
        // BOTTOM, plus CENTER_Y for an i_2. 5 rejects LEFT and RIGHT, and 6 rejects BASELINE,
        // CENTER_X and CENTER_Y.
        switch (population_surrogate.ordinal()) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                boolean flag_X =
                        out_Melbourne == c_2.LEFT || out_Melbourne == c_2.RIGHT;

                boolean success_flag =
                        source_size instanceof i_2 ? flag_X ||
                                out_Melbourne == c_2.CENTER_X : flag_X;

                return success_flag;
            case 2:
            case 4:
                boolean flag_Y =
                        out_Melbourne == c_2.TOP || out_Melbourne == c_2.BOTTOM;

                boolean error_flag =
                        source_size instanceof i_2 ? flag_Y ||
                                out_Melbourne == c_2.CENTER_Y : flag_Y;

                return error_flag;
            case 5:
                return out_Melbourne != c_2.LEFT &&
                        out_Melbourne != c_2.RIGHT;
            case 6:
                return out_Melbourne != c_2.BASELINE &&
                        out_Melbourne != c_2.CENTER_X &&
                        out_Melbourne != c_2.CENTER_Y;
            default:
                throw new AssertionError(
                        population_surrogate.name());
        }
    }

    public final void reset() {
        // Detaching from the target first keeps its dependents set in step, and an emptied set
        // becomes null, which is what connectTo expects.
        if (this.target != null && this.target.dependents != null) {
            this.target.dependents.remove(
                    this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }

        // Dropping this set does not change the anchors that pointed here; their target fields
        // stay as they were.
        this.dependents = null;

        this.target = null;
        this.offset = 0;
        // Returns to the no-resolved-offset marker that getActualOffset checks for.
        this.resolvedOffset = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    public final void resetSolverVariable() {
        o.i_2 new_measure = this.solverVariable;

        // A new o.i_2(1) is built only the first time; after that the existing object is kept and
        // c() is called on it.
        if (new_measure == null) {
            this.solverVariable =
                    new o.i_2(1);
            return;
        }

        new_measure.c();
    }

    public final void setMargin(int margin) {
        this.margin = margin;
        this.hasMargin = true;
    }

    @Override
    public final String toString() {
        String str =

                this.owner.h0;

        // Joins the owner's h0 and the type's name with a colon.
        return str + ":" + this.type.toString();
    }
}
