package unnamed;

import androidx.compose.ui.BiasAlignment;

public final class BindingCreator extends ModifierNode implements ParentDataProvider {
   public BiasAlignment.Vertical source;

   @Override
   public final Object modifyParentData(LayoutBase density, Object parentData) {
      ParentDataHolder holder;
      if (parentData instanceof ParentDataHolder) {
         holder = (ParentDataHolder)parentData;
      } else {
         holder = null;
      }
      if (holder == null) {
         holder = new ParentDataHolder();
      }
      BiasAlignment.Vertical source = this.source;
      holder.alignment = new VerticalCrossAxisAlignment(source);
      return holder;
   }
}
