/*
 * Holds typed references to the views of the rv_weather_item layout: a LinearLayout root with day,
 * tempMax and tempMin text views and one image view. inflate creates the view and passes its root
 * to bind. bind resolves the four ids in order and throws on the first that is missing, so any
 * instance it returns holds all four views.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class RvWeatherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tempMax;

  @NonNull
  public final TextView tempMin;

  private RvWeatherItemBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull ImageView image, @NonNull TextView tempMax, @NonNull TextView tempMin) {
    this.rootView = rootView;
    this.day = day;
    this.image = image;
    this.tempMax = tempMax;
    this.tempMin = tempMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view stays detached and its root layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached while inflating; the addView call below does it and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWeatherItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id holding the id that was not found, skipping the
    // return.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tempMax;
      TextView tempMax = ViewBindings.findChildViewById(rootView, id);
      if (tempMax == null) {
        break missingId;
      }

      id = R.id.tempMin;
      TextView tempMin = ViewBindings.findChildViewById(rootView, id);
      if (tempMin == null) {
        break missingId;
      }

      // Reached only when day, image, tempMax and tempMin were all found; the root must be a
      // LinearLayout for this cast.
      return new RvWeatherItemBinding((LinearLayout) rootView, day, image, tempMax, tempMin);
    }
    // For example, a missing tempMin view gives a message ending in cubes.republika:id/tempMin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
