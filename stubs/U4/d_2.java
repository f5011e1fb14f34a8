// Stands in for the Play services OnFailureListener.
package U4;

public interface d_2 {
    void onFailure(Exception exception);
}
