/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package di.factory;

public final class FactoryHolder {}
