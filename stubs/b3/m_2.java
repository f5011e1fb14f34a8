// Stands in for the transport runtime's BatchedLogRequest: its log requests a.
package b3;

import java.util.List;

public final class m_2 {
    public final List a;

    public m_2(List logRequests) {
        a = logRequests;
    }
}
