package v3;

/** dagger.hilt.android.internal.builders.ViewModelComponentBuilder under its minified name. */
public interface a_2 extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
