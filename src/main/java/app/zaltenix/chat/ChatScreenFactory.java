/*
 * A dependency-free Dagger factory whose get() returns a new MainContainerState on each call.
 */
package app.zaltenix.chat;

public final class ChatScreenFactory implements dagger.internal.Factory<MainContainerState> {

    /**
     * The nested class is initialized the first time getInstance reads it, and that creates the
     * single shared factory.
     */
    private static final class SingletonHolder {
        private static final ChatScreenFactory INSTANCE = new ChatScreenFactory();
    }

    public static ChatScreenFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static MainContainerState createInstance() {
        return new MainContainerState();
    }

    @Override
    public MainContainerState get() {
        return createInstance();
    }
}
