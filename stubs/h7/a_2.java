// Stands in for the host that owns a kind-18 dialog.
package h7;

public class a_2 {
}
