/*
 * Binds a home section that holds a horizontal list, from rv_home_slider_section_item: a header
 * and a title layout, a title TextView with an icon, and a RecyclerView. Both inflate overloads
 * end in bind, which checks the children in a fixed order and throws naming the first missing id.
 * The root field is the root view itself, not a separate child, so root and getRoot() return the
 * same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class RvHomeSliderSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * recyclerView is the nested list; filling it with an adapter is up to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from rootView itself in bind, so this is the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final LinearLayout titleLayout;

  private RvHomeSliderSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout root, @NonNull TextView title, @NonNull ImageView titleIcon,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.root = root;
    this.title = title;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeSliderSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeSliderSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; attaching is handled on the next line.
    View root = inflater.inflate(R.layout.rv_home_slider_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeSliderSectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is headerLayout, recyclerView, then title, titleIcon and titleLayout. Whichever
      // is first missing is the id left in id.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken by casting rootView rather than by an id lookup, because
      // findChildViewById searches only below rootView. The cast runs before title is checked, so
      // a root that is not a LinearLayout throws ClassCastException even if later children are
      // also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView and root refer to the same object here.
      return new RvHomeSliderSectionItemBinding((LinearLayout) rootView, headerLayout, recyclerView,
          root, title, titleIcon, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
