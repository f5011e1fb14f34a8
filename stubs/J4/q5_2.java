// Stands in for FirebaseMessaging, the owner of the token continuation.
package J4;

public class q5_2 {
}
