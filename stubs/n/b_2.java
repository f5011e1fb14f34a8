// Stands in for appcompat's ActionMode (modes.ModeBase extends it).
package n;

public abstract class b_2 {
}
