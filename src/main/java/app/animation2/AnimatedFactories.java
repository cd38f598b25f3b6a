package app.animation2;

import android.content.Context;

/**
 * Factories that provide functionality related to animated images.
 */
public interface AnimatedFactories {

    dj.a_2 createAnimatedDrawableFactory(Context context);

    /**
     * Both cache getters return the same type, so only the method name tells them apart.
     */
    cj.b_2 getMemoryCache();

    cj.b_2 getEncodedMemoryCache();
}
