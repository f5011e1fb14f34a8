/*
 * Adapts a SQL operation to ResultSink by forwarding every result to the sink returned by
 * getDelegate. Subclasses supply the SQL, the named arguments and the batch flag.
 */
package app.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import results.ResultSink;

/**
 * A {@link ResultSink} view of a SQL operation, providing access to the sql string and the arguments.
 */
public abstract class SqlQueryCall implements ResultSink {

  public final int variant;

  public SqlQueryCall() {
    // variant is always 1 from this constructor, so toString takes the SQL-describing branch.
    variant = 1;
  }

  public abstract String getSql();

  public abstract Object getArgument(String key);

  public abstract boolean isBatch();

  public abstract ResultSink getDelegate();

  public boolean hasNoResult() {
    // Only Boolean.TRUE counts; a missing, null or non-Boolean argument yields false.
    return Boolean.TRUE.equals(getArgument("noResult"));
  }

  @Override

  public void sendValue(Serializable value) {
    // Results are not stored here; getDelegate is asked each time.
    getDelegate().sendValue(value);
  }

  @Override

  public void sendMap(String key, HashMap value) {
    getDelegate().sendMap(key, value);
  }

  @Override
  public String toString() {
    switch (variant) {
      case 1:
        // Joins getSql, the "sql" argument and the "arguments" list with spaces. A missing
        // argument prints as "null", and a value of another type throws ClassCastException.
        return getSql() + " " + (String) getArgument("sql") + " " + (List) getArgument("arguments");
      default:
        return super.toString();
    }
  }
}
