/*
 * Composable content lambda over a composer and a flag int; every kind runs the same body,
 * rendering owner's icon with its description and the LocalColor color, or calling Y() on the
 * composer when V() returns false.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContentLambda2 implements s02
  {
    public final byte kind;
    public final StringResources owner;

    public ContentLambda2(StringResources paramIcon4, byte kind)
    {
      this.kind = kind;
      this.owner = paramIcon4;
    }

    @Override
    public final Object invoke(Object paramComposer, Object paramInt)
    {
      switch (kind)
      {
        case 0:
        {
          Composer composer = (Composer)paramComposer;
          int paramInt1 = ((Number)paramInt).intValue();

          int paramInt2;

          // Only the low two bits matter: e.g. flags 2 give a false second argument to V, while 0,
          // 1 or 3 give true; the lowest bit is passed as the first argument.
          switch (paramInt1 & 3)
          {
            case 2: paramInt2 = 1; break;
            default: paramInt2 = 0;
          }

          if (composer.shouldExecute(paramInt2 == 0, paramInt1 & 1))
          {
            Renderers.renderIcon(cz0.e0(), owner.iconDescription, null, ((ColorValue2) composer.consume(LocalColor.key)).color, composer, 0, 4);
          }
          else
          {
            composer.skipToGroupEnd();
          }
        }
          break;
        default:
        {
          Composer composer = (Composer)paramComposer;
          int paramInt1 = ((Number)paramInt).intValue();
          int paramInt2;
          switch (paramInt1 & 3)
          {
            case 2: paramInt2 = 1; break;
            default: paramInt2 = 0;
          }

          if (composer.shouldExecute(paramInt2 == 0, paramInt1 & 1))
          {
            Renderers.renderIcon(cz0.e0(), owner.iconDescription, null, ((ColorValue2) composer.consume(LocalColor.key)).color, composer, 0, 4);
          }
          else
          {
            composer.skipToGroupEnd();
          }
        }
          break;
      }

      return Unit.INSTANCE;
    }
  }
