/*
 * Holds one int constant for a toolbar id; as a compile-time constant it is copied into each class
 * that reads it.
 */
package app.resources;

public final class Id {
	public static final int toolbar = 2131560539;
}
