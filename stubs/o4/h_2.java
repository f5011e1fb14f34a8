// Stands in for the Rpc's direct executor Z.
package o4;

import java.util.concurrent.Executor;

public final class h_2 {
    public static final Executor Z = Runnable::run;
}
