package app.ui2;

/** Member injector of ShareFragment (it has no injected members). */
public interface LifecycleListener {
}
