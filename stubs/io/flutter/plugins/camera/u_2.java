// Stands in for the Flutter camera plugin's error callback.
package io.flutter.plugins.camera;

public interface u_2 {
    void c(String error);
}
