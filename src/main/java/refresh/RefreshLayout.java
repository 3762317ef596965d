package refresh;

/**
 * A layout that offers pull-to-refresh and load-more; handed to the RefreshListener callbacks.
 */
public interface RefreshLayout {
}
