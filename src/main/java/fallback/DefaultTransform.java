package fallback;

import org.json.JSONObject;

import clock.TimeProvider;
import settings.Settings;
import settings.SettingsTransform;

/** Ignores the JSON and gives the default settings, valid for an hour. */
public class DefaultTransform implements SettingsTransform {
    public DefaultTransform(int kind) {
    }

    @Override
    public Settings buildFromJson(TimeProvider clock, JSONObject json) {
        // Expiry is now plus 3,600,000 ms; e.g. now 1,000 gives 3,601,000.
        return new Settings(clock.currentTimeMillis() + 3600 * 1000L, 8, false);
    }
}
