/*
 * Binds one slide of the home slider from rv_home_slider_item: category, date and title texts, the
 * main image, a share image and a videoPLay image. Both inflate overloads end in bind, which
 * resolves the six children by id in a fixed order. A binding is created only when all six are
 * present; otherwise the first missing id is reported in a NullPointerException. Holders keep the
 * binding and set its fields each time a slide is bound.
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

public final class RvHomeSliderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  /**
   * videoPLay is an ImageView like image and share, and is the last child checked in bind.
   */
  @NonNull
  public final ImageView videoPLay;

  private RvHomeSliderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull TextView date, @NonNull ImageView image, @NonNull ImageView share,
      @NonNull TextView title, @NonNull ImageView videoPLay) {
    this.rootView = rootView;
    this.category = category;
    this.date = date;
    this.image = image;
    this.share = share;
    this.title = title;
    this.videoPLay = videoPLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.rv_home_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeSliderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is category, date, image, share, title, videoPLay. If only videoPLay is missing, the
      // first five lookups succeed and R.id.videoPLay is reported.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoPLay;
      ImageView videoPLay = ViewBindings.findChildViewById(rootView, id);
      if (videoPLay == null) {
        break missingId;
      }

      // Every child was found. The root must still be a LinearLayout for the cast to succeed.
      return new RvHomeSliderItemBinding((LinearLayout) rootView, category, date, image, share,
          title, videoPLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
