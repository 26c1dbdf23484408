/*
 * Binds one exchange-rate row from rv_exchange_item: a code TextView, an image, and a rate
 * TextView inside a LinearLayout root. Either inflate overload builds the row and passes it to
 * bind. bind resolves the three children by id once so a list holder can refill them on every
 * reuse. A missing child ends in a NullPointerException carrying that id's resource name.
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

public final class RvExchangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  /**
   * image is an ImageView, not a button, so it has no button styling of its own.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView rate;

  private RvExchangeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull ImageView image, @NonNull TextView rate) {
    this.rootView = rootView;
    this.code = code;
    this.image = image;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params here; addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.rv_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvExchangeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run code, image, rate. The first null stops the search and leaves its id in id for
      // the message.
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // All three children were found. The root must be a LinearLayout for the cast to succeed.
      return new RvExchangeItemBinding((LinearLayout) rootView, code, image, rate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
