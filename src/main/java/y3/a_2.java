package y3;

/**
 * dagger.hilt.internal.GeneratedComponent under its minified name. It also carries the empty
 * component markers, so each hand-written component is the type its builder returns.
 */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.components.SingletonComponent,
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.components.ViewModelComponent {
}
