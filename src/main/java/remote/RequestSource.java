package remote;

/** Where a remote request comes from. */
public interface RequestSource {
}
