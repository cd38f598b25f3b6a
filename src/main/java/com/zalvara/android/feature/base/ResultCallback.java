/*
 * Callback that receives a single result of type T through accept().
 */
package com.zalvara.android.feature.base;

public interface ResultCallback<T> {
    void accept(T t);
}
