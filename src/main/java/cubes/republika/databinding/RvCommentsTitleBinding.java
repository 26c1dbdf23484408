/*
 * Binds the header of a comments list from rv_comments_title: article title, author, category and
 * date text, plus a leaveComment Button. The inflate overloads create the view and hand it to
 * bind. bind can also wrap a view inflated elsewhere. bind checks the five children in a fixed
 * order and either returns a full binding or throws naming the first missing id, so callers never
 * get a partly filled binding.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class RvCommentsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  /**
   * leaveComment is the one child here typed as Button; the rest are TextViews.
   */
  @NonNull
  public final Button leaveComment;

  @NonNull
  public final TextView title;

  private RvCommentsTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull TextView category, @NonNull TextView date, @NonNull Button leaveComment,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.category = category;
    this.date = date;
    this.leaveComment = leaveComment;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCommentsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCommentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attaching lets the root take layout params from parent while
    // bind receives the root itself.
    View root = inflater.inflate(R.layout.rv_comments_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCommentsTitleBinding bind(@NonNull View rootView) {
    int id;
    // Checked order is author, category, date, leaveComment, title. With category and title both
    // missing, the break happens at category and the message names R.id.category.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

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

      id = R.id.leaveComment;
      // If the view with this id is not a Button, the assignment throws ClassCastException instead
      // of leaving leaveComment null.
      Button leaveComment = ViewBindings.findChildViewById(rootView, id);
      if (leaveComment == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all five children are found.
      return new RvCommentsTitleBinding((LinearLayout) rootView, author, category, date,
          leaveComment, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
