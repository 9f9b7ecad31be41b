package callback;

/**
 * Result of a request as the view models receive it: the data and the server message on success,
 * the error message otherwise. Declared in Java so that implementations may take the data and the
 * message as nullable or not.
 */
public interface ResultCallback<T> {

    void onSuccess(T t, String msg);

    default void onError(String msg) {
    }
}
