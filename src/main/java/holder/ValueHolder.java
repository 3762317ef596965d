package holder;

/**
 * Holds one value.
 */
public class ValueHolder<T> {

    public T value;
}
