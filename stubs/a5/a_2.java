// Stands in for Firebase's Provider: e gives the value.
package a5;

public interface a_2 {
    Object e();
}
