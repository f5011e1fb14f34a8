package output;

/** Marks a handler of codec output. */
public interface OutputHandler {
}
