package location;

/** Client of the location service; its service is a LocationServiceProxy. */
public class LocationClient extends client.BaseClient {
}
