/*
 * Returns 4 only when the final o77.H test fails for the two types, else 3. For a non-excluded
 * ClassElement b whose name is in either KnownNames set, it returns 3 early and skips that test if
 * the marking test on b and a fails, or in a constructor context with no receiver where a's parent
 * is inaccessible and its lookup or signature does not match b.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Type;

public final class CompatibilityChecker
  implements CompatibilityRule
{
  @Override
  public final int checkCompatibility(Type a, Type b, TypeCheckContext ctx)
  {
    if (a instanceof ClassType && b instanceof ClassElement && !TypeUtils.isExcluded(b))
    {
      int l = Versions.level;
      ClassElement be = ((ClassElement)b);
      gz0 bd = ((gz0)be);
      Name bn = bd.getName();
      if (KnownNames.primary.contains(bn) || KnownNames.secondary.contains(bn))
      {
        ClassType ae2 = TypeHelpers.parentOf((ClassType)a);
        ClassElement ae = a instanceof ClassElement ? ((ClassElement)a) : null;
        if ((ae != null && be.isMarked() == ae.isMarked()) || (ae2 != null && be.isMarked()))
        {
          if (ctx instanceof ConstructorContext && be.getReceiver() == null && ae2 != null)
          {
            if (!TypeHelpers.isAccessible(ctx, ae2))
            {
              if (!(ae2 instanceof ClassElement) || !(a instanceof ClassElement) || Versions.lookup((ClassElement)ae2) == null)
              {
                return 3;
              }
              String sign1 = Signatures.compute(be, 2);
              ClassElement ae3 = ((ClassElement)a).getOriginal();
              if (!sign1.equals(Signatures.compute(ae3, 2)))
              {
                return 3;
              }
            }
          }
        }
        else
        {
          return 3;
        }
      }
    }

    // Reached when b falls outside the checks above, or when all of them pass.
    if (!(o77.H(a, b))) return 4;

    return 3;
  }

  @Override
  public final int getKind()
  {
    return 1;
  }
}
