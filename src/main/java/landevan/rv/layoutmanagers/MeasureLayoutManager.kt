/*
 * Lays out every child in one row (orientation 0) or one column (orientation 1), giving each child
 * an equal share of the width or height. In g0, views are first cached in cachedViews, keyed by
 * v0_2.N. Cached views are reattached in place. Missing positions are fetched from the recycler,
 * measured through measureChildWithDecorations, and placed after the previous freshly placed
 * child's right or bottom edge. Views still left in the cache go to recycler.g. The t override
 * sizes new params to an equal share of the space left after L() and K(), or J() and M().
 */
package landevan.rv.layoutmanagers

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import d1.c1_2
import d1.h1_2
import d1.v0_2
import d1.w0_2
import q3.Span
import kotlin.math.roundToInt

class MeasureLayoutManager(val orientation: Int): v0_2() {

    /**
     * Filled at the start of g0; entries reused in place are removed, so only the rest reach
     * recycler.g at the end.
     */
    val cachedViews = SparseArray<View>()

    /** The orientation under the name ItemListFragment reads (for the divider). */
    @JvmField
    val p: Int = orientation

    /**
     * Takes the child's margins plus the insets that e fills into decorInsets off each axis before
     * measuring.
     */
    fun measureChildWithDecorations(child: View, widthSpec: Int, heightSpec: Int) {
        val decorInsets = Rect()
        // Collect the item decoration insets of the child
        e(child, decorInsets)
        val lp = child.layoutParams as w0_2

        child.measure(
                computeChildSpec(widthSpec, lp.leftMargin + decorInsets.left, lp.rightMargin + decorInsets.right),
                computeChildSpec(heightSpec, lp.topMargin + decorInsets.top, lp.bottomMargin + decorInsets.bottom)
        )
    }

    /**
     * Example: AT_MOST 300 with insets 10 and 20 becomes AT_MOST 270, and an UNSPECIFIED spec is
     * returned unchanged; when both insets are zero, the mode is never read.
     */
    fun computeChildSpec(spec: Int, startInset: Int, endInset: Int): Int {
        if (startInset == 0 && endInset == 0) {
            return spec
        }
        val mode = View.MeasureSpec.getMode(spec)
        // Bounded specs lose the insets, unspecified ones stay as they are
        return if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY) {
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(spec) - startInset - endInset,
                mode
            )
        } else {
            spec
        }
    }

    override fun f(): Boolean {
        return false
    }

    override fun g(): Boolean {
        return false
    }

    override fun g0(recycler: c1_2, state: h1_2) {
        if (H() == 0) {
            r(recycler)
            return
        }
        if (x() == 0 && state.g) {
            return
        }
        r(recycler)
        cachedViews.clear()
        // Positions 0 until H() are fetched through recycler.d and cached only when state.g is
        // set; otherwise the cache stays empty after the clear.
        if (state.g) {
            for (i in 0 until H()) {
                val view = recycler.d(i)

                cachedViews.put(
                    v0_2.N(view),
                    view)
            }
        }
        for(index in 0 until cachedViews.size()){
            cachedViews.keyAt(index)
            val view = cachedViews.valueAt(index)
            // a.c runs only for views whose a.j result is non-negative.
            a.j(view)
                .takeIf { it >= 0 }
                ?.run { a.c(this) }
        }

        // Orientation values other than 0 and 1 place no child, so every cached view falls through
        // to recycler.g.
        when(orientation){
            // Horizontal: the children share the width
            0 ->{
                val spanCount = 2
                var spanList = mutableListOf<Span>()
                val span = if (H() >= 0) {
                    H()
                } else {
                    spanCount
                }
                val itemCount = H()
                for (i in 0 until itemCount) {
                    val view = cachedViews.get(i)
                    if(view == null){
                        val view = recycler.d(i)
                        b(view, -1, false)

                        // Width is n split evenly and truncated: n = 1080 with span 2 gives 540
                        // per child.
                        val width = (1.0f * n / span).toInt()
                        val height = o
                        // The previous entry supplies the left offset, so child 1 starts at child
                        // 0's right edge as read by v0_2.F, and the first child starts at 0.
                        val spanInfo = spanList.getOrNull(i - 1)

                        val leftOffset = spanInfo?.right ?: 0

                        val childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                            width,
                            View.MeasureSpec.EXACTLY)

                        val childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                            height,
                            View.MeasureSpec.EXACTLY)

                        measureChildWithDecorations(view, childWidthSpec, childHeightSpec)

                        val itemDecoration = (view.layoutParams as w0_2).b

                        // The b Rect of the params shrinks the slot on each side, so the
                        // decorations sit inside the equal share.
                        view.layout(
                            leftOffset + itemDecoration.left,
                            itemDecoration.top,
                            leftOffset + width - itemDecoration.right,
                            height - itemDecoration.bottom
                        )

                        v0_2.C(view)
                        v0_2.G(view)
                        val right = v0_2.F(view)
                        val bottom = v0_2.A(view)
                        v0_2.E(view)
                        v0_2.D(view)

                        spanList.add(Span(right, bottom))

                    }else{
                        // A cached view for this position is reattached with d and dropped from
                        // the cache, so the final loop does not hand it to recycler.g.
                        d(view, -1)
                        cachedViews.remove(i)
                    }
                }
            }
            // Vertical: the children share the height
            1 -> {
                var spanList = mutableListOf<Span>()
                val span = if (H() >= 0) {
                    H()
                } else {
                    2
                }
                val itemCount = H()
                for (i in 0 until itemCount) {
                    val view = cachedViews.get(i)
                    if(view == null) {
                        val view = recycler.d(i)
                        b(view, -1, false)

                        val width = n
                        // Height is o split evenly: o = 1920 with span 3 gives 640, and each
                        // child's top comes from the previous Span's bottom.
                        val height = (1.0f * o / span).toInt()

                        val spanInfo = spanList.getOrNull(i - 1)

                        val topOffset = spanInfo?.bottom ?: 0

                        val childWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        val childHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                        measureChildWithDecorations(view, childWidthSpec, childHeightSpec)

                        val itemDecoration = (view.layoutParams as w0_2).b

                        view.layout(
                            itemDecoration.left,
                            topOffset + itemDecoration.top,
                            width - itemDecoration.right,
                            topOffset + height - itemDecoration.bottom
                        )

                        v0_2.C(view)
                        v0_2.G(view)
                        val right = v0_2.F(view)
                        val bottom = v0_2.A(view)
                        v0_2.E(view)
                        v0_2.D(view)

                        spanList.add(Span(right, bottom))
                    }else{
                        d(view, -1)
                        cachedViews.remove(i)
                    }
                }
            }
        }

        // Views left in the cache were not reused above and go back through recycler.g.
        for(index in 0 until cachedViews.size()){
            cachedViews.keyAt(index)
            val view = cachedViews.valueAt(index)
            recycler.g(view)
        }
    }

    override fun t(): w0_2 {
        val params = w0_2(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Example for orientation 0: n = 1000, L() = K() = 20 and H() = 3 give round(960 / 3.0) =
        // 320; other orientations keep WRAP_CONTENT on both axes.
        if (orientation == 0) {
            params.width = ((n - L() - K()).toDouble() / H()).roundToInt()
        } else if (orientation == 1) {
            params.height = ((o - J() - M()).toDouble() / H()).roundToInt()
        }
        return params
    }
}
