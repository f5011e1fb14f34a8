/*
 * Holds the crash reporting settings that a SettingsTransform builds from JSON: when they expire,
 * the custom exception event limit and whether ANRs are collected.
 */
package settings;

/** Crash reporting settings and when they expire. */
public class Settings {
    public final long expiresAtMillis;
    public final int maxCustomExceptionEvents;
    public final boolean collectAnrs;

    public Settings(long expiresAtMillis, int maxCustomExceptionEvents, boolean collectAnrs) {
        this.expiresAtMillis = expiresAtMillis;
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.collectAnrs = collectAnrs;
    }
}
