package config;

import java.util.List;

/** The quirks that apply; get finds one by class. */
public class QuirkSet {
    public final List<Object> quirks;

    public QuirkSet(List<Object> quirks) {
        this.quirks = quirks;
    }

    public Object get(Class<?> type) {
        for (Object quirk : quirks) {
            // First match in list order wins; subclasses match their supertypes; no match gives
            // null.
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
