package app.ref;

/**
 * Holds a value that a listener reads when it runs rather than when it is built (the input of a
 * profile field, the "characters"/"digits" word of a length message).
 */
public final class ValueRef<T> {
    public T value;

    public ValueRef() {
    }

    public ValueRef(T value) {
        this.value = value;
    }
}
