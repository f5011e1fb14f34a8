package captions;

/** The same timed-cue source as subtitle.CueSource, under the captions name. */
public interface CueProvider extends subtitle.CueSource {
}
