package media;

import java.io.IOException;

/** Loaded content could not be parsed. */
public class ContentParseException extends IOException {
    /**
     * An IOException, so code that handles load I/O failures catches this too.
     */
    public ContentParseException(String message) {
        super(message);
    }
}
