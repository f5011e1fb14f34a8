/*
 * Reads only the first line of a response as UTF-8 and parses it as an ISO-8601 date-time with an
 * offset. The offset is applied through toInstant, so the result is epoch milliseconds in UTC.
 */
package dash;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import charset.TextCharsets;
import media.ContentParseException;
import upstream.ParsingLoadable;

/** Parses the first line as an ISO 8601 time with an offset (or Z), giving epoch milliseconds. */
public class IsoTimingParser implements ParsingLoadable.Parser {
    @Override
    public Object parse(Uri uri, InputStream input) throws IOException {
        // readLine returns null when the stream holds no line, and trim then throws
        // NullPointerException.
        String line = new BufferedReader(new InputStreamReader(input, TextCharsets.UTF_8)).readLine();
        try {
            return OffsetDateTime.parse(line.trim()).toInstant().toEpochMilli();
        } catch (DateTimeParseException | NullPointerException e) {
            throw new ContentParseException("Couldn't parse timestamp: " + line);
        }
    }
}
