/*
 * Binds each value after converting its column with ColumnTypes and the value with toTarget.
 */
package unnamed;

public class ValueBinder extends BaseValueBinder {
   public ValueBinder() {
   }

   public ValueBinder(Vector vector) {
      super(vector);
   }

   @Override
   public void bindValue(int column, BoundValue value) {
      BinderCompat.bind(this.target, ColumnTypes.toTargetType(column), value.toTarget());
   }
}
