/*
 * Singleton event posted when the camera action arrives, to open it.
 */
package idverification.adddetails

object OpenCameraEvent: ThreadFactoryWrapper()
