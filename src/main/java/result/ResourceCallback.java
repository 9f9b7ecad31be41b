package result;

/**
 * A receiver that ResultDispatcher hands a dispatched refresh layout to; ResultDispatcher names the
 * type only and calls no member of it.
 */
public interface ResourceCallback {
}
