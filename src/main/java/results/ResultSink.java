package results;

import java.io.Serializable;
import java.util.HashMap;

/** Receives a SQL operation's outcome: a value, or a map under a key. */
public interface ResultSink {
    void sendValue(Serializable value);

    void sendMap(String key, HashMap value);
}
