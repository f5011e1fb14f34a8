// Stands in for WorkManager's Room database (androidx.work.impl.WorkDatabase); nothing here reads it.
package androidx.work.impl;

public class WorkDatabase {
}
