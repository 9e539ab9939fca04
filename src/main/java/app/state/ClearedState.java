/*
 * A singleton with no data. The private constructor leaves INSTANCE as the only value, so checks
 * can compare by type or identity.
 */
package app.state;

/** The device data was cleared: LabelUpdater drops the typed location so the next read fills it. */
public final class ClearedState extends UiState2 {
    public static final ClearedState INSTANCE = new ClearedState();

    private ClearedState() {
    }
}
