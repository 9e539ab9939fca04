package u3;

/** FragmentGetContextFix.FragmentGetContextFixEntryPoint under its minified name. */
public interface a_2 extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
