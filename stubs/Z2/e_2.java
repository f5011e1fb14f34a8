// Stands in for the transport runtime's retries Function: one attempt on an input.
package Z2;

import java.io.IOException;

public interface e_2 {
    Object a(Object input) throws IOException;
}
