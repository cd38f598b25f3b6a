/*
 * Declares debug switches: two flags that can only be read, and a read/write pair for remote JS
 * debugging.
 */
package debug;

public interface DebugSettings {
   boolean isAnimationFpsDebugEnabled();

   boolean isRemoteJSDebugEnabled();

   void setRemoteJSDebugEnabled(boolean enabled);
}
