// Stands in for a second library's mapping collector (same as C7.o_2).
package Y5;

public class D_2 extends C7.o_2 {
    public D_2(i8.d_2 downstream, G_2 transform, int kind) {
        super(downstream, transform, kind);
    }
}
