/*
 * Declares an empty final class that holds no state and exposes no members.
 */
package app.di3;

public final class ModuleHolder {}
