// Stands in for a second library's flow transform (same shape as q0.e_2).
package Y5;

public interface G_2 extends q0.e_2 {
}
