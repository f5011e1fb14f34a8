// Stands in for the Play services OnCompleteListener.
package U4;

public interface c_2 {
    void p(h_2 task);
}
