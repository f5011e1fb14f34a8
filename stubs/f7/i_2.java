// Stands in for Flutter's EventChannel.StreamHandler: n on listen, h on cancel.
package f7;

public interface i_2 {
    void n(Object arguments, h_2 sink);

    void h();
}
