package nl1;

/** The app's own alias of the dagger type dagger.MembersInjector; its implementers hold only static inject methods. */
public interface a_2<T> {
}
