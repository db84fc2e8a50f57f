/*
 * Singleton function reference that takes a Class and returns its component type via
 * Class.getComponentType, so a non-array class yields null.
 */
package unnamed;

public final class ComponentTypeReference extends p12
  implements e02
{
  public static final ComponentTypeReference INSTANCE = new ComponentTypeReference(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);

  @Override
  public final Object invoke(Object p1)
  {
    return ((Class)p1).getComponentType();
  }

  public ComponentTypeReference(int params, Class p2, String p3, String p4, int p5)
  {
    super(params, p2, p3, p4, p5);
  }
}
