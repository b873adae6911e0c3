/*
 * Runnable whose run does nothing; two shared instances exist, and the constructor ignores its
 * kind argument.
 */
package app.fragments;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable NO_OP_FIRST = new NoOpRunnable(0);
    public static final NoOpRunnable NO_OP_SECOND = new NoOpRunnable(1);

    public NoOpRunnable(int kind) {
    }

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}
