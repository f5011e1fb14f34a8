package settings;

/** Crash reporting settings and when they expire. */
public class Settings {
    public final long expiresAtMillis;
    public final int settingsVersion;
    public final int cacheDuration;
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public Settings(long expiresAtMillis, int settingsVersion, int cacheDuration, int maxCustomExceptionEvents, int maxCompleteSessionsCount, boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.expiresAtMillis = expiresAtMillis;
        this.settingsVersion = settingsVersion;
        this.cacheDuration = cacheDuration;
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
