/*
 * Parses WebVTT cue settings and cue text. parseCueSettings scans name:value pairs and writes each
 * recognized one into a CueInfoBuilder, which keeps its defaults for settings that are absent.
 * parseCueText walks the markup one character, tag or entity at a time. It keeps a stack of open
 * tags and turns b, i and u into spans over the text they enclose.
 */
package webvtt;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Parses WebVTT cue settings and cue text. */
public final class CueParser {
    /**
     * The lazy name stops at the first colon, so position:10%,start gives the name position and
     * the value 10%,start.
     */
    private static final Pattern SETTING = Pattern.compile("(\\S+?):(\\S+)");

    /** Reads line, position, align, size and vertical settings; unknown or bad ones are logged and skipped. */
    public static void parseCueSettings(String settings, CueInfoBuilder builder) {
        Matcher m = SETTING.matcher(settings);
        while (m.find()) {
            String name = m.group(1);
            String value = m.group(2);
            try {
                if (name.equals("line")) {
                    int comma = value.indexOf(',');
                    if (comma != -1) {
                        builder.lineAnchor = anchor(value.substring(comma + 1), "start", "end");
                        value = value.substring(0, comma);
                    }
                    if (value.endsWith("%")) {
                        builder.line = percentage(value);
                        builder.lineType = 0;
                    } else {
                        // A value without % is a line number. parseInt rejects decimals such as
                        // 1.5 with NumberFormatException, which the catch logs.
                        builder.line = Integer.parseInt(value);
                        builder.lineType = 1;
                    }
                } else if (name.equals("align")) {
                    // Unrecognized values, including center and middle, fall back to 2 (center).
                    builder.textAlignment = value.equals("start") ? 1 : value.equals("left") ? 4 : value.equals("end") ? 3 : value.equals("right") ? 5 : 2;
                } else if (name.equals("position")) {
                    int comma = value.indexOf(',');
                    if (comma != -1) {
                        // For position, line-left and line-right count as the start and end
                        // anchors: position:30%,line-right gives anchor 2 and position 0.3.
                        builder.positionAnchor = anchor(value.substring(comma + 1), "line-left", "line-right");
                        value = value.substring(0, comma);
                    }
                    builder.position = percentage(value);
                } else if (name.equals("size")) {
                    builder.size = percentage(value);
                } else if (name.equals("vertical")) {
                    // Any value other than rl or lr leaves verticalType at Integer.MIN_VALUE, the
                    // builder's default.
                    builder.verticalType = value.equals("rl") ? 1 : value.equals("lr") ? 2 : Integer.MIN_VALUE;
                } else {
                    Log.w("WebvttCueParser", "Unknown cue setting " + name + ":" + value);
                }
            } catch (NumberFormatException e) {
                // Only this setting is skipped; the loop goes on to the next match.
                Log.w("WebvttCueParser", "Skipping bad cue setting: " + m.group());
            }
        }
    }

    /**
     * Maps start or startName to 0, end or endName to 2, and anything else to 1 (middle).
     */
    private static int anchor(String value, String startName, String endName) {
        if (value.equals("start") || value.equals(startName)) {
            return 0;
        }
        return value.equals("end") || value.equals(endName) ? 2 : 1;
    }

    private static float percentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        // Strips the % and divides by 100, so 75% gives 0.75.
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100;
    }

    /** Decodes entities and applies b, i and u tags; other tags (c, v, lang, ruby, timestamps) are dropped. */
    public static SpannedString parseCueText(String id, String markup, List styles) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Each entry holds a tag name and the text length at the point where the tag opened.
        Deque<Object[]> open = new ArrayDeque<>();
        int i = 0;
        while (i < markup.length()) {
            char c = markup.charAt(i);
            // close is the index of the next > or ; at or after i, or -1 when there is none.
            int close = c == '<' || c == '&' ? markup.indexOf(c == '<' ? '>' : ';', i) : -1;
            if (c == '<' && close > i) {
                String tag = markup.substring(i + 1, close).trim();
                boolean end = tag.startsWith("/");
                // Takes the text before the first space, dot or tab, minus any leading slash:
                // <c.yellow> gives c and </b> gives b.
                String name = tag.replaceFirst("^/", "").split("[ .\\t]", 2)[0];
                if (!end) {
                    open.push(new Object[]{name, text.length()});
                } else {
                    // A closing tag pops until it finds its match, closing any tags opened inside
                    // it on the way. For example, <b><i>x</b> spans x with both italic and bold. A
                    // closing tag with no match empties the stack.
                    while (!open.isEmpty()) {
                        Object[] start = open.pop();
                        span(text, (String) start[0], (Integer) start[1]);
                        if (start[0].equals(name)) {
                            break;
                        }
                    }
                }
                i = close + 1;
            } else if (c == '&' && close > i && close - i <= 5) {
                String entity = markup.substring(i + 1, close);
                String decoded = entity.equals("lt") ? "<" : entity.equals("gt") ? ">" : entity.equals("amp") ? "&" : entity.equals("nbsp") ? " " : null;
                // Unknown short entities such as &x; are kept as written, & and ; included.
                text.append(decoded != null ? decoded : markup.substring(i, close + 1));
                i = close + 1;
            } else {
                // Plain characters, and any < or & that has no closer, are copied one at a time.
                text.append(c);
                i++;
            }
        }
        // Tags still open at the end span up to the end of the text.
        while (!open.isEmpty()) {
            Object[] start = open.pop();
            span(text, (String) start[0], (Integer) start[1]);
        }
        return new SpannedString(text);
    }

    private static void span(SpannableStringBuilder text, String name, int start) {
        // Only b, i and u make spans; any other tag name is popped with no effect.
        Object span = name.equals("b") ? new StyleSpan(Typeface.BOLD) : name.equals("i") ? new StyleSpan(Typeface.ITALIC) : name.equals("u") ? new UnderlineSpan() : null;
        if (span != null) {
            // The span runs from where its tag opened to the current end of the text.
            text.setSpan(span, start, text.length(), 33);
        }
    }
}
