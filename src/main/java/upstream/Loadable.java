/*
 * A unit of loading work whose load may fail with IOException.
 */
package upstream;

import java.io.IOException;

public interface Loadable {
    void load() throws IOException;
}
