package app.progress

/**
 * Listener to listen progress of any operation.
 */
interface ProgressListener {
    /**
     * Start the progress with the start of the task.
     */
    fun onStart()

    /**
     * Finish the progress with the end of the task.
     */
    fun onFinish()

    /**
     * Update the progress
     */
    fun onProgress(currentProgress: Int, totalProgress: Int)
    /**
    * Triggered as soon as error occurred
    * */
    fun onError()
}
