/*
 * Binds a category row layout: a LinearLayout root with two ImageViews, businessLogo and
 * expandIcon, and a title TextView. Both inflate overloads end in bind. bind looks the three
 * children up in that order and throws a NullPointerException naming the first one it cannot find.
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

public final class RvCategoriesCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView businessLogo;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView title;

  private RvCategoriesCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView businessLogo, @NonNull ImageView expandIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.businessLogo = businessLogo;
    this.expandIcon = expandIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCategoriesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCategoriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_categories_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCategoriesCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run businessLogo, expandIcon, then title, each setting id before searching so a
      // failure can be reported by name.
      id = R.id.businessLogo;
      ImageView businessLogo = ViewBindings.findChildViewById(rootView, id);
      if (businessLogo == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new RvCategoriesCategoryBinding((LinearLayout) rootView, businessLogo, expandIcon,
          title);
    }
    // Example: with businessLogo present but expandIcon absent, id is R.id.expandIcon here and
    // title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
