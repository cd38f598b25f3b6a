package coreconfig

/**
 * The core module's configuration as the graph hands it out (AppComponent.getCoreConfig); one per
 * app. No caller reads a member of it yet.
 */
class CoreConfig
