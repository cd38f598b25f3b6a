package app.di6

interface ModelKeyProvider {
    /**
     * Get the model key
     */
    fun getModelKey(): ModelKey
}
