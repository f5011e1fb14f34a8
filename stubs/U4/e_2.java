// Stands in for the Play services OnSuccessListener.
package U4;

public interface e_2 {
    void onSuccess(Object result);
}
