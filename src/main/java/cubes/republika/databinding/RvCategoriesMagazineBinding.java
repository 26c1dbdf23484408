/*
 * Holds the root FrameLayout of rv_categories_magazine together with its background view and logo
 * image, each found once by id so callers can style them directly. The inflate overloads build the
 * layout and pass it to bind, and bind is also the entry point for a view inflated elsewhere.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class RvCategoriesMagazineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is typed only as View, so the layout can use any widget for the background without
   * this field changing.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView logo;

  private RvCategoriesMagazineBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.background = background;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCategoriesMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCategoriesMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent
    // while bind still receives the inflated root itself.
    View root = inflater.inflate(R.layout.rv_categories_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCategoriesMagazineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run background first, then logo. After a break, the id left in id is the one the
      // exception names.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Requires a FrameLayout root; the cast is not checked beforehand and throws
      // ClassCastException on any other type.
      return new RvCategoriesMagazineBinding((FrameLayout) rootView, background, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
