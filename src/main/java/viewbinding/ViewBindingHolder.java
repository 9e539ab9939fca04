package viewbinding;

/** A view binding: the root view of the layout it was inflated from (p1.a_2 is its other name). */
public interface ViewBindingHolder extends p1.a_2 {
}
