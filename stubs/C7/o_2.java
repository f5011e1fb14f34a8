// Stands in for the map operator's collector: emits the transformed value downstream.
package C7;

public class o_2 implements i8.d_2 {
    private final i8.d_2 downstream;
    private final q0.e_2 transform;

    public o_2(i8.d_2 downstream, q0.e_2 transform, int kind) {
        this.downstream = downstream;
        this.transform = transform;
    }

    @Override
    public Object a(Object value, K7.d_2 continuation) {
        return downstream.a(transform.a(value), continuation);
    }
}
