/*
 * Log text held as a lambda that returns it when invoked.
 */
package app.inapp2

internal val MissingModuleMessage = {
    "Core_InAppManager loadInAppHandler() : InApp Module not present "
}
