package helper;

import java.util.ArrayList;
import java.util.List;

import callback.ResultConsumer;
import subtitle.ParseOptions;
import subtitle.ParsedSubtitle;
import subtitle.SubtitleSampleParser;

/** Shared default behaviour of parsers and renderers. */
public final class Defaults {
    /** Parses the whole array. */
    public static void parseAll(SubtitleSampleParser parser, byte[] data, ParseOptions options, ResultConsumer consumer) {
        // Offset 0 and length data.length cover the whole array; data must not be null.
        parser.parseSubtitleSample(data, 0, data.length, options, consumer);
    }

    /** Parses data[offset, offset + length) with all cues into one subtitle. */
    public static ParsedSubtitle parseToSubtitle(SubtitleSampleParser parser, byte[] data, int offset, int length) {
        List parts = new ArrayList<>();
        // ParseOptions.ALL and one list collect every cue, in the order the parser delivers them.
        parser.parseSubtitleSample(data, offset, length, ParseOptions.ALL, parts::add);
        return new ParsedSubtitle(parts);
    }

    /** Packs renderer capability flags. */
    public static int capabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        // A plain OR: the four values must use disjoint bits or they merge.
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }
}
