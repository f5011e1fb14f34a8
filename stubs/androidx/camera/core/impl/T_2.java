// Stands in for CameraX's ReadableConfig: config reads answered from I(), the wrapped config.
package androidx.camera.core.impl;

import java.util.Set;

import holder.OptionFilter;

public interface T_2 {
    A_2 I();

    /**
     * These have no default bodies in this stub; CameraX's ReadableConfig forwards each to I().
     */
    Object B(c_2 option, z_2 priority);

    Object Q(c_2 option);

    Set S();

    Set a0(c_2 option);

    void i0(OptionFilter filter);

    z_2 j0(c_2 option);

    Object l0(c_2 option, Object defaultValue);

    boolean t(c_2 option);
}
