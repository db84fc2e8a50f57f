/*
 * Singleton empty member scope (kotlin-reflect's MemberScope.Empty shape) whose three getters all
 * return the same shared set, tg1.r, for function, variable and classifier names.
 */
package unnamed;

import java.util.Set;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl;

public final class EmptyTypeSets extends MemberScopeImpl
{
  public static final EmptyTypeSets INSTANCE = new EmptyTypeSets();

  @Override
    public final Set getFunctionNames()
    {
      return tg1.r;
    }

  @Override
    public final Set getVariableNames()
    {
      return tg1.r;
    }

  @Override
    public final Set getClassifierNames()
    {
      return tg1.r;
    }
}
