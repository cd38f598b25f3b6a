/*
 * Marker item type whose instances the loader delegate in LoadMoreAdapter recognizes by type.
 */
package app.inbox.loadmore;

import com.zalvara.android.feature.inbox.base.TaggedItem;

public class LoaderItem extends TaggedItem {
    public LoaderItem(Object value, Object tag) {
        super(value, tag);
    }
}
