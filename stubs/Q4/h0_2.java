// Stands in for the measurement service host: config k0, app identity (o().F()), stored dropped-trigger times (H, C).
package Q4;

import android.util.SparseArray;

public class h0_2 {
    public final v_2 k0 = new v_2();
    public final String a;
    private SparseArray<Long> b = new SparseArray<>();

    public h0_2(String appId) {
        this.a = appId;
    }

    public h0_2 o() {
        return this;
    }

    public String F() {
        return a;
    }

    public SparseArray<Long> H() {
        return b.clone();
    }

    public void C(SparseArray<Long> stored) {
        b = stored;
    }
}
