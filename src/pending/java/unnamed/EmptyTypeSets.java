/*
 * Singleton TypeSets whose three getters all return the same shared set, tg1.r, for supported,
 * optional and dependency types.
 */
package unnamed;

import java.util.Set;

public final class EmptyTypeSets extends TypeSets
{
  public static final EmptyTypeSets INSTANCE = new EmptyTypeSets();

  @Override
    public final Set getSupportedTypes()
    {
      return tg1.r;
    }

  @Override
    public final Set getOptionalTypes()
    {
      return tg1.r;
    }

  @Override
    public final Set getDependencies()
    {
      return tg1.r;
    }
}
