package source;

/** A loader that loads ahead of playback; Long.MIN_VALUE positions mean finished. */
public interface SequencedLoader {
    long nextLoadPosition();

    /**
     * As with nextLoadPosition, Long.MIN_VALUE here means loading has finished.
     */
    long bufferedPosition();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
