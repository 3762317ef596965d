// Stand-in for the pull-to-refresh library's layout interface (com.scwang.smartrefresh.layout.api.RefreshLayout).
package com.scwang.smartrefresh.layout.api;

/**
 * A layout that offers pull-to-refresh and load-more; handed to the OnRefreshLoadMoreListener callbacks.
 */
public interface RefreshLayout {
}
