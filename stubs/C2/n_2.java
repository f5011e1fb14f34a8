// Stands in for Flutter's BasicMessageChannel: its codec Z.
package C2;

public class n_2 {
    public final f7.m_2 Z;

    public n_2(X6.b_2 messenger, String name, f7.m_2 codec) {
        // Messenger and name are dropped, while Flutter's BasicMessageChannel keeps both to send
        // messages.
        this.Z = codec;
    }
}
