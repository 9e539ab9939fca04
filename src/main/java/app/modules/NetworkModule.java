package app.modules;

/** The app's one HTTP client. */
public final class NetworkModule {
    public static final f5.z_2 client = new f5.z_2();

    private NetworkModule() {
    }
}
