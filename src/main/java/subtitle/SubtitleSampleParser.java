/*
 * Declares three parsing entry points: a sample range into a CueSink, a whole sample into a
 * ResultConsumer, or a range into a ParsedSubtitle.
 */
package subtitle;

import callback.ResultConsumer;
import util.CueSink;

/** Parses subtitle samples into TimedCues. */
public interface SubtitleSampleParser {
    void parseSubtitleSample(byte[] data, int offset, int length, ParseOptions options, CueSink output);

    void parseWholeSample(byte[] data, ParseOptions options, ResultConsumer consumer);

    ParsedSubtitle parseToSubtitle(byte[] data, int offset, int length);

    int getCueReplacementBehavior();
}
