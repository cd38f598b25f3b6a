package ol1;

/** The app's own alias of the dagger type dagger.internal.Preconditions (d = checkNotNullFromProvides). */
public final class g_2 {
    private g_2() {
    }

    public static <T> T d(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
