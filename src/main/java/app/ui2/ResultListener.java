package app.ui2;

/** Member injector of PreferencesFragment (it has no injected members). */
public interface ResultListener {
}
