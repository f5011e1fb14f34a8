// Stands in for emoji2's config, handed to the glyph checker's owner.
package V1;

public class d_2 {
}
