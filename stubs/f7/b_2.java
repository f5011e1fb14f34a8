// Stands in for Flutter's BasicMessageChannel.MessageHandler as the plugins' pigeon code takes it.
package f7;

public interface b_2 {
    void g(Object message, Q4.I0_2 reply);
}
