package w2;

import androidx.fragment.app.Fragment;

/** The app's base fragment under its minified name; Y is the back button's click throttle. */
public abstract class b_2 extends Fragment {
    public long Y;
}
