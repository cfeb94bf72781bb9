/*
 * Interpolator that returns its input unchanged, so 0.25 maps to 0.25.
 */
package unnamed;

public final class IdentityInterpolator
	implements FloatInterpolator
{
	@Override
	public final float interpolate(float t)
	{
		return t;
	}
}
