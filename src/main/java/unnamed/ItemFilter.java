/*
 * Abstract filter base: subclasses decide which FilterItem values to reject or accept, and how to
 * copy themselves.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ItemFilter
{
	public ArrayList items;

	public abstract ItemFilter copy();

	public abstract boolean reject(FilterItem item);

	public abstract boolean accept(FilterItem item);
}
