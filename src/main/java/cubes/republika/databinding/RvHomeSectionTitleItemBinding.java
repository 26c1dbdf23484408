/*
 * Binds a home section header from rv_home_section_title_item: a title TextView and a plain View
 * named line inside a LinearLayout root. The inflate overloads create the view and pass it to
 * bind. bind resolves both children by id and either returns the binding or throws naming the
 * missing id.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class RvHomeSectionTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * line is typed as plain View, so only the generic View API is reachable through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private RvHomeSectionTitleItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root built with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since the following addView call uses it
    // directly.
    View root = inflater.inflate(R.layout.rv_home_section_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeSectionTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // line is checked before title; if both are missing, only R.id.line appears in the
      // exception.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only once both children are found.
      return new RvHomeSectionTitleItemBinding((LinearLayout) rootView, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
