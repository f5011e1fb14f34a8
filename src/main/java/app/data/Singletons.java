/*
 * Lazily creates four process-wide singletons, each stored in its holder class's static instance
 * field. Each getter follows the same double-checked pattern: it reads the field without locking,
 * and only on null does it lock on the holder class and re-check. Racing first callers therefore
 * share one instance.
 */
package app.data;

import android.os.Handler;
import android.os.Looper;

import holders.DispatcherHolder;
import holders.MainThreadDispatcher;
import holders.PrimaryHolder;
import holders.SecondaryHolder;
import holders.TertiaryHolder;

public abstract class Singletons {


  public static PrimaryHolder getPrimaryHolder() {
    // Fast path: once set, the instance is returned without taking the lock.
    if (PrimaryHolder.instance != null) {
      return PrimaryHolder.instance;
    }
    synchronized (PrimaryHolder.class) {
      // Re-checks under the lock because another thread may have created the instance between the
      // first check and acquiring the lock.
      if (PrimaryHolder.instance == null) {
        PrimaryHolder.instance = new PrimaryHolder(0);
      }
      return PrimaryHolder.instance;
    }
  }



  public static SecondaryHolder getSecondaryHolder() {
    if (SecondaryHolder.instance != null) {
      return SecondaryHolder.instance;
    }
    synchronized (SecondaryHolder.class) {
      if (SecondaryHolder.instance == null) {
        SecondaryHolder.instance = new SecondaryHolder();
      }
      return SecondaryHolder.instance;
    }
  }

  public static TertiaryHolder getTertiaryHolder() {
    if (TertiaryHolder.instance != null) {
      return TertiaryHolder.instance;
    }
    synchronized (TertiaryHolder.class) {
      if (TertiaryHolder.instance == null) {
        TertiaryHolder.instance = new TertiaryHolder();
      }
      return TertiaryHolder.instance;
    }
  }


  public static MainThreadDispatcher getMainThreadDispatcher() {
    if (DispatcherHolder.instance != null) {
      return DispatcherHolder.instance;
    }
    synchronized (DispatcherHolder.class) {
      if (DispatcherHolder.instance == null) {
        // The Handler is bound to the main looper, so work posted through this dispatcher runs on
        // the main thread.
        DispatcherHolder.instance = new MainThreadDispatcher(new Handler(Looper.getMainLooper()));
      }
      return DispatcherHolder.instance;
    }
  }
}
