package coroutine;

public interface Resumable {
    void resumeWith(Object result);
}
