package app.data;

/** The options a scanner client is configured with; the config carries the object itself. */
public class ScannerSettings {
}
