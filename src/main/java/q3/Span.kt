package q3

/** Right and bottom edge of a child MeasureLayoutManager has laid out. */
data class Span(val right: Int, val bottom: Int)
