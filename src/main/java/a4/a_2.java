package a4;

/** javax.inject.Provider under its minified name. */
public interface a_2 extends javax.inject.Provider<Object> {
}
