package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Base of the app's item providers for the multi-type adapters.
 */
public abstract class ItemProvider<T> extends BaseItemProvider<T> {
}
