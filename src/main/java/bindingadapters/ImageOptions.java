package bindingadapters;

/** Options a binding may pass with an image to load; none is set yet, so loads use the defaults. */
public final class ImageOptions {
}
