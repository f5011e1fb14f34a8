package provider;

/** Supplies an instance on request, and the client config of a scanner. */
public interface InstanceSource {
    Object get();

    records.Record buildConfig();
}
