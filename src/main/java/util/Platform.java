/*
 * Static helpers: the device's SDK level, null-tolerant equality, and xs:dateTime parsing to epoch
 * milliseconds that throws ContentParseException on bad text.
 */
package util;

import android.os.Build;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;

import media.ContentParseException;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal, and a null never equals a non-null value.
        return a == null ? b == null : a.equals(b);
    }

    /** Parses an xs:dateTime to epoch milliseconds; without an offset it is UTC. */
    public static long parseXsDateTime(String value) throws ContentParseException {
        try {
            // parseBest tries OffsetDateTime first and falls back to LocalDateTime when the text
            // has no offset. trim drops surrounding whitespace first.
            TemporalAccessor time = DateTimeFormatter.ISO_DATE_TIME.parseBest(value.trim(), OffsetDateTime::from, LocalDateTime::from);
            if (time instanceof OffsetDateTime) {
                return ((OffsetDateTime) time).toInstant().toEpochMilli();
            }
            return ((LocalDateTime) time).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (DateTimeParseException e) {
            // The parse exception's cause isn't attached; only the offending text goes into the
            // message.
            throw new ContentParseException("Invalid date/time format: " + value);
        }
    }
}
