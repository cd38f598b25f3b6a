package appconfig

/**
 * The app's configuration as the graph hands it out (AppComponent.getAppConfig); one per app.
 * No caller reads a member of it yet.
 */
class AppConfig
