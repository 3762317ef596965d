package listener;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

/**
 * Told when the user pulls down to refresh or pulls up to load more.
 */
public interface RefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
