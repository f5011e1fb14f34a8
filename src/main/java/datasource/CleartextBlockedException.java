package datasource;

import java.io.IOException;

/** Cleartext HTTP traffic is not permitted. */
public class CleartextBlockedException extends IOException {
}
