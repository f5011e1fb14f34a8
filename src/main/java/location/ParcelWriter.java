package location;

/** The parcel writer app.data.ParcelWriter under the name location code uses. */
public class ParcelWriter extends app.data.ParcelWriter {
}
