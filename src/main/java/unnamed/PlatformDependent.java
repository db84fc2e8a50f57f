/*
 * Holds one iy1 constant built from the kotlin.internal.PlatformDependent name.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PlatformDependent {
   public static final FqName PLATFORM_DEPENDENT_NAME = new FqName("kotlin.internal.PlatformDependent");
}
