/*
 * A draw node that paints its content, then a translucent rectangle of the base color over the
 * full size: alpha 0.3 when highlighted, else 0.1 when pressed or focused, else nothing. onAttach
 * launches a ProbeTimeout in the node's scope.
 */
package unnamed;

public final class HighlightDrawer extends ModifierNode implements DrawingNode {
   public final EventSource scope;
   public boolean highlighted;
   public boolean pressed;
   public boolean focused;

   public HighlightDrawer(EventSource scope) {
      this.scope = scope;
   }

   public final void onAttach() {
      ListFactory.launch(this.getScope(), null, null, new ProbeTimeout(this, null, (byte)3), 3);
   }

   public final void draw(ContentCanvas canvas) {
      canvas.drawContent();
      PaintScope paintScope = canvas.drawScope;
      if (this.highlighted) {
         PaintScope.drawRect(canvas, Color2.withAlpha(0.3F, Color2.base), 0L, paintScope.size(), 0.0F, null, 122);
      } else if (this.pressed || this.focused) {
         PaintScope.drawRect(canvas, Color2.withAlpha(0.1F, Color2.base), 0L, paintScope.size(), 0.0F, null, 122);
      }

   }
}
