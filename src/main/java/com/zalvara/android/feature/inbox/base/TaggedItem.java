/*
 * Pairs a value with a tag, which the inbox list uses as each row's header key; wrapAll gives
 * every element of a list the same tag and returns them as an immutable list in the original
 * order.
 */
package com.zalvara.android.feature.inbox.base;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import app.ui.model.ListItem;

import java.util.List;

public class TaggedItem<T, V> implements ListItem {
    private V value;
    T tag;

    public TaggedItem(V value, T tag) {
        this.value = value;
        this.tag = tag;
    }

    public static  <V, T> TaggedItem of(V value, T tag) {
        return new TaggedItem(value, tag);
    }

    public static <V,T> List<TaggedItem<T, V>> wrapAll(List<V> itemList, final T tag) {
        // copyOf takes a snapshot, so later changes to itemList do not affect the result.
        return ImmutableList.copyOf(FluentIterable
                .from(itemList)
                .transform(new Function<V, TaggedItem<T, V>>() {
                    @Override
                    public TaggedItem<T, V> apply(V input) {
                        return TaggedItem.of(input, tag);
                    }
                }));
    }

    public T getTag() {
        return tag;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
