/*
 * Loads one URI through a SourceHandle, parses the opened stream with the given Parser and stores
 * the parsed object in result. Each instance takes an id from the counter shared in LoadEventInfo.
 */
package upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicLong;

import datasource.RequestSpec;
import datasource.SourceHandle;
import loadinfo.LoadEventInfo;

/** Loads a URI and parses the stream into result. */
public final class ParsingLoadable implements Loadable {
    /** Turns a loaded stream into a result. */
    public interface Parser {
        Object parse(Uri uri, InputStream input) throws IOException;
    }

    /**
     * getAndIncrement gives each construction a distinct id from the shared counter.
     */
    public final long loadTaskId = ((AtomicLong) LoadEventInfo.idCounter).getAndIncrement();
    public final SourceHandle dataSource;
    public final RequestSpec dataSpec;
    public final int type;
    private final Parser parser;
    /**
     * volatile, so a thread other than the loading one sees the parsed object once load has
     * returned.
     */
    public volatile Object result;

    public ParsingLoadable(SourceHandle dataSource, Uri uri, int type, Parser parser) {
        this.dataSource = dataSource;
        this.dataSpec = new RequestSpec(uri);
        this.type = type;
        this.parser = parser;
    }

    @Override
    public void load() throws IOException {
        try (InputStream input = dataSource.open(dataSpec)) {
            // The parser gets the source's lastOpenedUri rather than the requested one.
            // try-with-resources closes the stream even when parse throws.
            result = parser.parse(dataSource.lastOpenedUri, input);
        }
    }
}
