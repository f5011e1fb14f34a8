package callback;

/** Receives each parsed result; the same shape as util.CueSink. */
public interface ResultConsumer extends util.CueSink {
}
