// Stands in for emoji2 EmojiSpan: marks one emoji in an editable text.
package r0;

public class q_2 {
}
