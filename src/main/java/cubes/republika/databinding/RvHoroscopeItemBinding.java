/*
 * Holds typed references to the views of the rv_horoscope_item layout: a LinearLayout root with
 * date, horoscopeText and name text views and one image view. inflate builds the layout and hands
 * its root to bind. bind checks the four ids in order, returning an instance only when all are
 * present and otherwise throwing with the name of the first missing id.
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

public final class RvHoroscopeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView horoscopeText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private RvHoroscopeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView horoscopeText, @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.date = date;
    this.horoscopeText = horoscopeText;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHoroscopeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHoroscopeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; addView does it below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_horoscope_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHoroscopeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks to the code after the block, which builds
    // the error from it.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.horoscopeText;
      TextView horoscopeText = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type, and the code after the block is
      // skipped on this path.
      return new RvHoroscopeItemBinding((LinearLayout) rootView, date, horoscopeText, image, name);
    }
    // The message names the first missing view, for example cubes.republika:id/name if only that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
