package ipc;

/** The parcel writer app.data.ParcelWriter under the name ipc code uses. */
public class ParcelWriter extends app.data.ParcelWriter {
}
