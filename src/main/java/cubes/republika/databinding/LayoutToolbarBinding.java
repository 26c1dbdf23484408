/*
 * Binds the shared toolbar layout: a LinearLayout root with addComment and back ImageButtons and a
 * title TextView. Besides being inflated on its own, its bind is called by the subcategories, tag
 * and weather bindings on the toolbar view they each find. A change to the views required here
 * therefore affects all of those layouts.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addComment;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView title;

  private LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addComment,
      @NonNull ImageButton back, @NonNull TextView title) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.back = back;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run addComment, then back, then title. Every layout that includes this toolbar
      // must contain all three, or bind throws here.
      id = R.id.addComment;
      ImageButton addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutToolbarBinding((LinearLayout) rootView, addComment, back, title);
    }
    // id names whichever of addComment, back or title was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
