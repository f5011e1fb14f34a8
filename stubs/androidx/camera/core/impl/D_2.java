// Stands in for CameraX's DeferrableSurface: a surface that a session config uses, known by identity.
package androidx.camera.core.impl;

public class D_2 {
}
