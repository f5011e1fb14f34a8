// Stands in for the SDK level constant a library reads (Build.VERSION.SDK_INT).
package X;

public final class e_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
