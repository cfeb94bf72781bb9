/*
 * Abstract subclass of LayoutHelper that declares no members, so it inherits all behaviour
 * unchanged.
 */
package unnamed;

public abstract class BaseLayoutHelper extends LayoutHelper {}
