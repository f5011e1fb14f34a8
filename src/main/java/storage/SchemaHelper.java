package storage;

import android.content.Context;

/** The event store's schema manager (f3.a_2) under the name the schema provider uses. */
public final class SchemaHelper extends f3.a_2 {
    /**
     * The superclass's e under this name, so callers need not name f3.a_2.
     */
    public static final int SCHEMA_VERSION = e;

    public SchemaHelper(int schemaVersion, Context context, String name) {
        super(schemaVersion, context, name);
    }
}
