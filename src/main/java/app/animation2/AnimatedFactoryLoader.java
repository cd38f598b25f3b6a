/*
 * Builds an AnimatedFactories implementation by reflection from a fixed class name and keeps it in
 * static state shared by all callers. The first call that gets a non-null instance caches it and
 * sets loaded. Every later call returns that same object and ignores its own arguments. While no
 * instance exists, each call tries the lookup again.
 */
package app.animation2;

import java.util.concurrent.ExecutorService;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.SerialExecutorService;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.image.CloseableImage;

public class AnimatedFactoryLoader {

    /**
     * Set only after a non-null instance exists, so a failed attempt leaves it false and the next
     * call retries.
     */
    private static boolean loaded = false;

    /**
     * Shared cached result; it is null until construction succeeds, and once set it is never
     * replaced.
     */
    private static AnimatedFactories factory = null;

    /**
     * The arguments matter only on the call that builds the instance. After loaded is true, the
     * method returns the cached object whatever is passed.
     */
    public static AnimatedFactories loadAnimatedFactory(
            final PlatformBitmapFactory poolFactory,
            final ExecutorSupplier platformBitmapFactory,
            final CountingMemoryCache<CacheKey, CloseableImage> backingCache,
            final boolean downscaleFrameToDrawableDimensions,
            ExecutorService executorService) {

        if(!loaded) {
            // Looked up by name; stays null when the implementation class cannot be created.
            try {
                // getConstructor matches the declared parameter types exactly, in this order. The
                // Boolean passed for boolean.class is unboxed by newInstance.
                factory = (AnimatedFactories) Class
                        .forName("com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl")
                        .getConstructor(new Class[]{
                                PlatformBitmapFactory.class,
                                ExecutorSupplier.class,
                                CountingMemoryCache.class,
                                boolean.class,
                                SerialExecutorService.class})
                        .newInstance(
                                poolFactory,
                                platformBitmapFactory,
                                backingCache,
                                downscaleFrameToDrawableDimensions,
                                executorService);
            } catch (Throwable e) {

            }
            if(factory != null) {
                loaded = true;
            }
        }

        // Returns null when no instance could be built, so callers must handle the absence of an
        // animated implementation.
        return factory;
    }
}
