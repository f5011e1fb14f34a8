package app.data;

/** The scanner settings entry of a client config: the holder that carries the settings. */
public class SettingsEntry {
    /**
     * Set once in the constructor; null is not rejected.
     */
    public final holders.ValueHolder holder;

    public SettingsEntry(holders.ValueHolder holder) {
        this.holder = holder;
    }
}
