/*
 * A single type that is both a ResultNotifier and a ResultListener.
 */
package app.callback;

public interface ResultCallback extends ResultNotifier, ResultListener {
}
