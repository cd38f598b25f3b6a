package app.service

/**
 * The app-wide service the graph builds from the application, dispatchers, logger and recaptcha
 * tracking (BlueTickViewModel.applicationService); no caller asks it for anything yet.
 */
interface ApplicationService
