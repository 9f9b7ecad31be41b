package app.base;

/**
 * Success half of {@link BasePresenter.RequestCallback}: receives the data and the message of a
 * response whose success flag is true. Declared in Java so that implementations may take them as
 * nullable or not.
 */
public interface RequestListener<T> {

    void deliverList(T dataList, String msg);
}
