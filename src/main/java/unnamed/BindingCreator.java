/*
 * Compose modifier node that writes its vertical alignment into the layout parent data while
 * parent data is resolved.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class BindingCreator extends Modifier.Node implements ParentDataModifierNode {
   public BiasAlignment.Vertical source;

   @Override
   public final Object modifyParentData(Density density, Object parentData) {
      ParentDataHolder holder;
      // Reuses a holder built by an outer modifier so its other settings survive; null or foreign
      // parent data gets a fresh holder.
      if (parentData instanceof ParentDataHolder) {
         holder = (ParentDataHolder)parentData;
      } else {
         holder = null;
      }
      if (holder == null) {
         holder = new ParentDataHolder();
      }
      // Replaces any alignment an outer modifier set.
      holder.alignment = new VerticalCrossAxisAlignment(this.source);
      return holder;
   }
}
