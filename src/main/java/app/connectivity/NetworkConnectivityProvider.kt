package app.connectivity

/** Whether the device is online, for the member photo upload; the first commit calls none of its members. */
interface NetworkConnectivityProvider
