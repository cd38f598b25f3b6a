package app.animation2;

import java.util.concurrent.ExecutorService;

import wi.d_2;

import xi.i_2;

import zi.f_2;

/**
 * Loads one AnimatedFactories implementation by reflection and keeps it in static fields.
 */
public class AnimatedFactoryLoader {

    /**
     * Set only after a load succeeds, so a failed attempt is retried on the next call.
     */
    private static boolean loaded = false;

    private static AnimatedFactories factory = null;

    public static AnimatedFactories loadAnimatedFactory(
            final d_2 poolFactory,
            final f_2 platformBitmapFactory,
            final i_2<hh.a_2, ej.b_2> backingCache,
            final boolean downscaleFrameToDrawableDimensions,
            ExecutorService executorService) {

        // Once loaded, arguments from later calls are ignored and the first instance is returned.
        if(!loaded) {
            // Looked up by name; stays null when the implementation class cannot be created.
            try {
                // getConstructor needs the exact declared types, including primitive boolean.
                // newInstance unboxes the boolean argument.
                factory = (AnimatedFactories) Class
                        .forName("com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl")
                        .getConstructor(new Class[]{
                                d_2.class,
                                f_2.class,
                                i_2.class,
                                boolean.class,
                                mh.d_2.class})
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

        // Callers receive null until an attempt succeeds.
        return factory;
    }
}
