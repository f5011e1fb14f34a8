package app.data;

/** Collects the parts of a scanner client config. */
public class EventBuilder {
    /**
     * Both fields start null and are set by whoever builds the config.
     */
    public ClientType clientType;
    public SettingsEntry settingsEntry;
}
