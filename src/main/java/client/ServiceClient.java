package client;

/** A client of a bound service, as remote calls see it. */
public class ServiceClient extends BaseClient {
}
