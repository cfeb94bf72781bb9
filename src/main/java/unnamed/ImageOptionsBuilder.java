/*
 * Holds mutable image settings with preset defaults and turns them into an ImageSettings on build.
 * Each build call creates a new instance from the current field values, so the builder can be
 * changed and reused afterwards.
 */
package unnamed;

import android.view.Gravity;

import com.mapbox.maps.ImageHolder;

/**
 * Builder class for image options.
 */
public final class ImageOptionsBuilder {

  public boolean enabled = true;
  /**
   * The default combines END and TOP, placing the image in the top trailing corner.
   */
  public int gravity = Gravity.END | Gravity.TOP;
  public float marginLeft = 4f;
  public float marginTop = 4f;
  public float marginRight = 4f;
  public float marginBottom = 4f;
  public float scale = 1f;
  public float rotation;
  public boolean visible = true;
  public boolean clickable = true;
  public boolean fadeOut = true;
  /**
   * Stays null unless it is set before build.
   */
  public ImageHolder imageHolder;


  public final ImageSettings build() {
    return new ImageSettings(enabled, gravity, marginLeft, marginTop, marginRight, marginBottom,
      scale, rotation, visible, clickable, fadeOut, imageHolder);
  }
}
