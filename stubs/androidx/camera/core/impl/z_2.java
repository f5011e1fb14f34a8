// Stands in for CameraX's Config.OptionPriority, highest first.
package androidx.camera.core.impl;

public enum z_2 {
    ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL
}
