/*
 * Static pass-through helpers, each forwarding its arguments unchanged to one Android framework
 * call. They cover WindowInsets.Builder (both constructors and setters for several inset kinds),
 * the MediaSession constructor that takes a Bundle, and saveAttributeDataForStyleable on a
 * CoordinatorLayout. The class keeps no state, so the methods can be called in any order. A
 * Builder obtained here is filled through the setters and then built by the caller.
 */
package app.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.WindowInsets.Builder;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CompatApi {
  public static void setSystemGestureInsets(Builder builder, Insets insets) {
    builder.setSystemGestureInsets(insets);
  }

  public static void setMandatoryGestureInsets(Builder builder, Insets insets) {
    builder.setMandatorySystemGestureInsets(insets);
  }

  public static MediaSession createMediaSession(Context context, String tag, Bundle bundle) {
    return new MediaSession(context, tag, bundle);
  }

  public static void setTappableInsets(Builder builder, Insets insets) {
    builder.setTappableElementInsets(insets);
  }

  public static Builder newInsetsBuilder() {
    return new Builder();
  }

  public static Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
    return new Builder(windowInsets);
  }

  public static void setSystemInsets(Builder builder, Insets insets) {
    builder.setSystemWindowInsets(insets);
  }

  /**
   * Records the attributes with 0 as the default style attribute and the given style resource.
   */
  public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
    coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, defStyleRes);
  }

  public static void setStableInsets(Builder builder, Insets insets) {
    builder.setStableInsets(insets);
  }

  /**
   * The reverse of saveStyleableAttributes: the given default style attribute is recorded and the
   * style resource is passed as 0.
   */
  public static void saveStyleableAttributesOffset(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
    coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
  }
}
