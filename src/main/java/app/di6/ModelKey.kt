/*
 * Empty interface that ModelKeyProvider returns as the model key type.
 */
package app.di6

interface ModelKey
