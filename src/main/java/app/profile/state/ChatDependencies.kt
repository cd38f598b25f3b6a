package app.profile.state

/**
 * What the app graph hands to the chat screens' own graph (ChatComponent.getChatDependencies). The
 * chat screens take each dependency through their inject methods, so it names none of its own.
 */
interface ChatDependencies
