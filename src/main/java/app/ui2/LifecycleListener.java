package app.ui2;

/** Member injector of MainFragment (it has no injected members). */
public interface LifecycleListener {
}
