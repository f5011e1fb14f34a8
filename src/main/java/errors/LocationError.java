package errors;

/** The location errors the plugin reports; the name is the code sent to callers. */
public enum LocationError {
    /**
     * Renaming a constant changes the code sent to callers, since the name is the code.
     */
    LOCATION_SERVICES_DISABLED("The location service on the device is disabled."),
    PERMISSION_DENIED("User denied permissions to access the device's location.");

    private final String description;

    LocationError(String description) {
        this.description = description;
    }

    public String description() {
        return description;
    }
}
