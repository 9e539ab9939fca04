/*
 * Abstract class with no state that declares three Object-returning methods, m, n and Q, for
 * subclasses to implement.
 */
package h1;

/**
 * Stands in for an unidentified library class whose members the merged selector lambdas in
 * app/datastore/ChoiceFunction.java (kinds 3 to 6) call; nothing in the app creates it.
 */
public abstract class b_2 {
    public abstract Object m();

    public abstract Object n();

    public abstract Object Q();
}
