package q;

/** Stands in for ConstraintLayout's Guideline for the library copy in this package. */
public class i_2 extends e_2 {
}
