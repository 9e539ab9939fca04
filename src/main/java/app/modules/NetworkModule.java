/*
 * Holds process-wide network settings: one shared client, and an update base URL that is read once
 * from a system property and can be reassigned at run time.
 */
package app.modules;

/** The app's one HTTP client. */
public final class NetworkModule {
    public static final f5.z_2 client = new f5.z_2();
    /** Where the update list is fetched; a run or test may point it at a local server. */
    public static String baseUrl = System.getProperty("nfcx.update.baseUrl", "https://api.github.com/");

    private NetworkModule() {
    }
}
