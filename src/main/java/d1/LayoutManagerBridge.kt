/*
 * Adapts RecyclerView.LayoutManager to short-named members. The framework's scroll, layout and
 * default-params callbacks forward to f, g, g0 and t, which a subclass supplies. The manager's own
 * size, padding, child and recycler operations are exposed again under short names. Scrolling
 * stays off in both directions unless f or g is overridden. Companion helpers give a child's edges
 * and size widened by the Rect from DecorInsets.of.
 */
package d1

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DecorInsets
import androidx.recyclerview.widget.RecyclerView

typealias c1_2 = RecyclerView.Recycler
typealias h1_2 = RecyclerView.State
typealias w0_2 = RecyclerView.LayoutParams

/**
 * RecyclerView.LayoutManager under the member names MeasureLayoutManager uses.
 */
abstract class v0_2 : RecyclerView.LayoutManager() {
    open fun f(): Boolean = false
    open fun g(): Boolean = false
    abstract fun g0(recycler: c1_2, state: h1_2)
    abstract fun t(): w0_2

    override fun canScrollHorizontally(): Boolean = f()
    override fun canScrollVertically(): Boolean = g()
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) = g0(recycler, state)
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = t()

    val n: Int get() = width
    val o: Int get() = height
    fun H(): Int = itemCount
    fun x(): Int = childCount
    fun J(): Int = paddingTop
    fun K(): Int = paddingRight
    fun L(): Int = paddingLeft
    fun M(): Int = paddingBottom
    fun e(child: View, outRect: Rect) = calculateItemDecorationsForChild(child, outRect)
    fun r(recycler: c1_2) = detachAndScrapAttachedViews(recycler)
    fun b(child: View, index: Int, disappearing: Boolean) = addView(child, index)
    fun d(child: View, index: Int) = attachView(child, index)

    /** Child list operations: j is the index of an attached child (or -1), c detaches the child at an index. */
    val a = Children()

    inner class Children {
        // Scans the attached children by identity, so the cost grows with childCount; returns -1
        // when the view is not attached.
        fun j(child: View): Int = (0 until childCount).firstOrNull { getChildAt(it) === child } ?: -1
        fun c(index: Int) = detachViewAt(index)
    }

    val h1_2.g: Boolean get() = isPreLayout
    fun c1_2.d(position: Int): View = getViewForPosition(position)
    fun c1_2.g(view: View) = recycleView(view)
    val w0_2.b: Rect get() = DecorInsets.of(this)

    companion object {
        // Every companion helper casts the child's layoutParams to RecyclerView.LayoutParams, so
        // any other type throws ClassCastException.
        private fun insets(view: View): Rect = DecorInsets.of(view.layoutParams as RecyclerView.LayoutParams)

        @JvmStatic fun N(view: View): Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // Example: left 40 with a Rect left of 8 gives 32. Right, top and bottom follow the same
        // pattern, adding the inset on the far sides.
        @JvmStatic fun C(view: View): Int = view.left - insets(view).left
        @JvmStatic fun G(view: View): Int = view.top - insets(view).top
        @JvmStatic fun F(view: View): Int = view.right + insets(view).right
        @JvmStatic fun A(view: View): Int = view.bottom + insets(view).bottom
        // Example: measured width 100 with Rect sides 8 and 4 gives 112.
        @JvmStatic fun E(view: View): Int = view.measuredWidth + insets(view).left + insets(view).right
        @JvmStatic fun D(view: View): Int = view.measuredHeight + insets(view).top + insets(view).bottom
    }
}
