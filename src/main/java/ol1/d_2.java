package ol1;

/** The app's own alias of the dagger type dagger.internal.Factory. */
public interface d_2<T> extends dagger.internal.Factory<T> {
}
