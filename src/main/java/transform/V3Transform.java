/*
 * Builds Settings from a version 3 JSON. session and cache_duration are optional and fall back to
 * defaults, while features is required: getJSONObject throws JSONException when it is absent.
 */
package transform;

import org.json.JSONException;
import org.json.JSONObject;

import clock.TimeProvider;
import settings.Settings;
import settings.SettingsTransform;

/** Reads version 3 settings; expires_at, when absent, is now plus cache_duration seconds. */
public class V3Transform implements SettingsTransform {
    public V3Transform(int kind) {
    }

    @Override
    public Settings buildFromJson(TimeProvider clock, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        JSONObject features = json.getJSONObject("features");
        // Example: with no expires_at, cache_duration 3600 and the clock at 1000 ms, this gives
        // 1000 + 3600000 = 3601000. The 1000L keeps the product in long arithmetic.
        long expiresAt = json.has("expires_at") ? json.getLong("expires_at") : clock.currentTimeMillis() + cacheDuration * 1000L;
        return new Settings(expiresAt, session.optInt("max_custom_exception_events", 8), features.optBoolean("collect_anrs", false));
    }
}
