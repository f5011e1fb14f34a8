package settings;

import org.json.JSONException;
import org.json.JSONObject;

import clock.TimeProvider;

/** Builds Settings from a settings JSON. */
public interface SettingsTransform {
    /**
     * Throws JSONException when a required key, like V3Transform's features, is absent.
     */
    Settings buildFromJson(TimeProvider clock, JSONObject json) throws JSONException;
}
