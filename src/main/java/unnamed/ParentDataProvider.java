package unnamed;

/** A modifier node that gives its layout's parent data about the layout, such as its alignment. */
public interface ParentDataProvider {
   Object modifyParentData(LayoutBase density, Object parentData);
}
