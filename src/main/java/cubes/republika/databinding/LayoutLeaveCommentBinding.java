/*
 * Gives typed access to the leave-comment layout. bind finds the comment field, the submit button,
 * the name field, a progress bar and the toolbar by id, in that order, and wraps the toolbar in
 * its own binding. It returns everything with the root in one object. Any missing view makes bind
 * throw, so a returned binding has every field set.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class LayoutLeaveCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final Button leaveComment;

  @NonNull
  public final EditText name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private LayoutLeaveCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText comment,
      @NonNull Button leaveComment, @NonNull EditText name, @NonNull ProgressBar progressBar,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.comment = comment;
    this.leaveComment = leaveComment;
    this.name = name;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_leave_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaveCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it on the first view not found. Example: with
    // both name and progressBar absent, comment and leaveComment pass. The break then comes at
    // name, and only name is reported.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.leaveComment;
      Button leaveComment = ViewBindings.findChildViewById(rootView, id);
      if (leaveComment == null) {
        break missingId;
      }

      id = R.id.name;
      // Both text fields are EditText, so comment and name can be swapped only if their ids in the
      // layout are.
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar is wrapped in a nested binding; the other four children are stored as
      // found.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Casts the root to LinearLayout; a root of another type fails here with ClassCastException.
      return new LayoutLeaveCommentBinding((LinearLayout) rootView, comment, leaveComment, name,
          progressBar, binding_toolbar);
    }
    // Reached only through a break, so id is the missing view's, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
