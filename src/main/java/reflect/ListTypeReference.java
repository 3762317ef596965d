package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Type token: an anonymous subclass such as {@code new ListTypeReference<List<String>>() {}}
 * keeps its type argument, which getType returns.
 */
public abstract class ListTypeReference<T> {

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
