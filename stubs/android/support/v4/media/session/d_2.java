// Stands in for the bundled library's merged helper class: the field-property and no-encoder helpers the encoders call, and the config defaults camera configs delegate to.
package android.support.v4.media.session;

import java.util.Map;

public final class d_2 {
    private d_2() {
    }

    /** A field's properties as an encoders.FieldSpec keeps them: an unmodifiable copy. */
    public static Map<Class<?>, Object> H(Map<Class<?>, Object> properties) {
        return collect.MapSupport.frozen(properties);
    }

    /** The failure of an encoder whose value type the app no longer has. */
    public static RuntimeException w(Object value) {
        if (value == null) return new NullPointerException("No value to encode");
        return new ClassCastException(value.getClass().getName() + " has no encoder");
    }

    // Camera config reads (ReadableConfig defaults): answered by the wrapped config, I().
    public static Object o(androidx.camera.core.impl.T_2 config, androidx.camera.core.impl.c_2 option, androidx.camera.core.impl.z_2 priority) {
        return config.I().B(option, priority);
    }

    public static Object m(androidx.camera.core.impl.T_2 config, androidx.camera.core.impl.c_2 option) {
        return config.I().Q(option);
    }

    public static java.util.Set l(androidx.camera.core.impl.T_2 config) {
        return config.I().S();
    }

    public static java.util.Set g(androidx.camera.core.impl.T_2 config, androidx.camera.core.impl.c_2 option) {
        return config.I().a0(option);
    }

    public static androidx.camera.core.impl.z_2 f(androidx.camera.core.impl.T_2 config, androidx.camera.core.impl.c_2 option) {
        return config.I().j0(option);
    }

    public static Object n(androidx.camera.core.impl.T_2 config, androidx.camera.core.impl.c_2 option, Object defaultValue) {
        return config.I().l0(option, defaultValue);
    }
}
