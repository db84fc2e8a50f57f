/*
 * Holds one iy1 constant built from the kotlin.internal.PlatformDependent name.
 */
package unnamed;

public abstract class PlatformDependent {
   public static final iy1 PLATFORM_DEPENDENT_NAME = new iy1("kotlin.internal.PlatformDependent");
}
