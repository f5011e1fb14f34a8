// Stands in for kotlin.text.Charsets (the project's charset.TextCharsets).
package d8;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = charset.TextCharsets.UTF_8;
}
