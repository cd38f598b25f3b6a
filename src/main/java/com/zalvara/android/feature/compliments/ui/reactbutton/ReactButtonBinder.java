/*
 * Static injectors that set the compliment storage and the connection-types object on a
 * ReactButton; each method assigns one field.
 */
package com.zalvara.android.feature.compliments.ui.reactbutton;

import connection.ConnectionTypes;

import storage.ComplimentLocalStorage;

public final class ReactButtonBinder implements nl1.a_2<ReactButton> {

    public static void injectFirstDependency(ReactButton instance, ComplimentLocalStorage firstDependency) {
        instance.complimentLocalStorage = firstDependency;
    }

    public static void injectSecondDependency(ReactButton instance, ConnectionTypes secondDependency) {
        instance.connectionTypes = secondDependency;
    }
}
