// Stands in for emoji2 EmojiMetadata: glyph cache state c (0 unknown, 1 no, 2 yes) and its FlatBuffers entry c().
package r0;

public class j_2 {
    public volatile int c;
    private final J7.f_2 item;

    public j_2(J7.f_2 item) {
        this.item = item;
    }

    public J7.f_2 c() {
        return item;
    }
}
