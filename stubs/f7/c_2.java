// Stands in for Flutter's BasicMessageChannel.Reply: i answers with a message.
package f7;

public interface c_2 {
    void i(Object reply);
}
