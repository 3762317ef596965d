package callback;

import androidx.annotation.Nullable;

/**
 * Result of an asynchronous request, delivered on the main thread.
 */
public interface RequestCallback<T> {

    void onResult(boolean success, String msg, @Nullable T data);
}
