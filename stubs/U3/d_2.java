// Stands in for the platform channel's call handler (kind 17, on a TaggedHandler) and a dialog listener (kind 23).
package U3;

import app.bridge.TaggedHandler;
import java.util.function.BiConsumer;
import org.json.JSONArray;
import org.json.JSONObject;

public final class d_2 {
    public final Object target;

    public d_2(int kind, Object target) {
        this.target = target;
    }

    /** Parses a system-chrome call and hands the value to the platform's handler (the target's secondary). */
    public Object a(String method, Object args) throws Exception {
        TaggedHandler channel = (TaggedHandler) target;
        Object value;
        switch (method) {
            case "SystemChrome.setEnabledSystemUIOverlays":
                value = TaggedHandler.parseOverlayRegions(channel, (JSONArray) args);
                break;
            case "SystemChrome.setEnabledSystemUIMode":
                value = TaggedHandler.parseImmersiveMode(channel, (String) args);
                break;
            case "SystemChrome.setSystemUIOverlayStyle":
                value = TaggedHandler.parseSystemBarStyle(channel, (JSONObject) args);
                break;
            default:
                throw new UnsupportedOperationException(method);
        }
        if (channel.secondary != null) ((BiConsumer) channel.secondary).accept(method, value);
        return null;
    }
}
