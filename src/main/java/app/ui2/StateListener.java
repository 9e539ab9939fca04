package app.ui2;

/** The fragment component's name of the UpdateFragment injector. */
public interface StateListener extends UpdateFragmentEntryPoint {
}
