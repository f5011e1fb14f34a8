// Stands in for appcompat's AppCompatCallback: told when a support action mode finishes.
package j;

public interface k {
    void onSupportActionModeFinished(n.b_2 mode);
}
