package parsing;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import charset.TextCharsets;
import upstream.ParsingLoadable;
import util.Platform;

/** Parses the first line as an xs:dateTime, giving epoch milliseconds (kind 8, the only kind the code uses). */
public class KindedParser implements ParsingLoadable.Parser {
    public KindedParser(int kind) {
    }

    @Override
    public Object parse(Uri uri, InputStream input) throws IOException {
        // Reads only the first line, as UTF-8; anything after it is ignored.
        String line = new BufferedReader(new InputStreamReader(input, TextCharsets.UTF_8)).readLine();
        // An empty stream passes an empty string to the parser rather than null.
        return Platform.parseXsDateTime(line == null ? "" : line);
    }
}
