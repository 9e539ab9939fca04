/*
 * Abstract class with no state declaring two Object-returning methods, O and z.
 */
package h1;

/**
 * Stands in for an unidentified library class whose members the merged selector lambdas in
 * app/datastore/ChoiceFunction.java (kinds 7 and 8) call; nothing in the app creates it.
 */
public abstract class g_2 {
    public abstract Object O();

    public abstract Object z();
}
