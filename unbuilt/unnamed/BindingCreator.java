package unnamed;

public final class BindingCreator extends ModifierNode implements ParentDataProvider {
   public AlignmentSpec source;

   @Override
   public final Object modifyParentData(LayoutDensity density, Object parentData) {
      ParentDataHolder holder;
      if (parentData instanceof ParentDataHolder) {
         holder = (ParentDataHolder)parentData;
      } else {
         holder = null;
      }
      if (holder == null) {
         holder = new ParentDataHolder();
      }
      AlignmentSpec source = this.source;
      holder.alignment = new AlignmentData(source);
      return holder;
   }
}
