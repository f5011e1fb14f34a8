// Stands in for Flutter's BasicMessageChannel: messenger X, name Y, codec Z.
package C2;

public class n_2 {
    public final X6.b_2 X;
    public final String Y;
    public final f7.m_2 Z;

    public n_2(X6.b_2 messenger, String name, f7.m_2 codec) {
        this.X = messenger;
        this.Y = name;
        this.Z = codec;
    }
}
