package remote;

/** A client whose service, once connected, is a ServiceProxy. */
public class RemoteClient extends client.ServiceClient {
}
