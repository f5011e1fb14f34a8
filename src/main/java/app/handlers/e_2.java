package app.handlers;

/** The shared session controller; kind 0 of MultiHandler.apply_2 hands it the current handler d. */
public final class e_2 {
    public static final e_2 e = new e_2();

    public E.u_2 d;
}
