/*
 * Abstract class whose one method, l, returns Object; subclasses supply all behaviour.
 */
package h;

/**
 * Stands in for an unidentified library class whose l() the merged lambda in
 * app/support/ResultSupplier.kt (kind 2) calls; nothing in the app creates it.
 */
public abstract class d_2 {
    public abstract Object l();
}
