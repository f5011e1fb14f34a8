// Stands in for a CameraX surface result handed to a completer.
package E;

public class u_2 {
    public h5.c_2 j;
}
