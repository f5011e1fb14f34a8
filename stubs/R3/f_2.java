// Stands in for Flutter's KeyEventChannel.EventResponseHandler.
package R3;

public interface f_2 {
    void e(boolean handled);
}
