/*
 * Gives callers typed references to the views of the layout_news_details layout. Both inflate
 * overloads build the view tree with LayoutInflater and pass its root to bind. bind looks up 38
 * required views by id below that root, then either hands them all to the private constructor or
 * throws, naming the first id it could not find. The finished object is immutable: every field is
 * final and set once, so a caller that needs fresh views must inflate or bind again. bind can also
 * be used alone on a view tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import cubes.republika.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, so holding one means every field below was found; the class
 * is final and has no setters.
 */
public final class LayoutNewsDetailsBinding implements ViewBinding {
  /**
   * The view bind received, kept as its LinearLayout type and exposed through getRoot; all public
   * fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerP1;

  @NonNull
  public final FrameLayout adContainerP3;

  @NonNull
  public final FrameLayout adContainerP4;

  @NonNull
  public final FrameLayout adContainerTop;

  @NonNull
  public final MaterialButton allComments;

  @NonNull
  public final TextView author;

  @NonNull
  public final CircleImageView authorImage;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout commentsContainer;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * fb is one of six AppCompatImageButton fields, along with instagram, telegram, twitter, viber
   * and whatsApp; because they share a type, swapping two of these ids in the layout would not be
   * caught here.
   */
  @NonNull
  public final AppCompatImageButton fb;

  @NonNull
  public final AppCompatImageView floatingButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageItems;

  @NonNull
  public final TextView imageSource;

  @NonNull
  public final AppCompatImageButton instagram;

  @NonNull
  public final MaterialButton leaveComment;

  /**
   * Typed as plain View, so any widget class carrying the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final FrameLayout related;

  @NonNull
  public final TextView relatedCategory;

  @NonNull
  public final FrameLayout relatedCategoryLayout;

  @NonNull
  public final RecyclerView rvRelatedCategoryNews;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FlexboxLayout tagsViewContainer;

  @NonNull
  public final AppCompatImageButton telegram;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageButton twitter;

  @NonNull
  public final AppCompatImageButton viber;

  @NonNull
  public final WebView webView;

  @NonNull
  public final AppCompatImageButton whatsApp;

  /**
   * Private and called only from bind, so the argument order must match the call there. Many
   * parameters share a type (six AppCompatImageButton, eight TextView), so a swap would still
   * compile but wire the wrong view to a field.
   */
  private LayoutNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerP1, @NonNull FrameLayout adContainerP3,
      @NonNull FrameLayout adContainerP4, @NonNull FrameLayout adContainerTop,
      @NonNull MaterialButton allComments, @NonNull TextView author,
      @NonNull CircleImageView authorImage, @NonNull LinearLayout authorLayout,
      @NonNull TextView category, @NonNull LinearLayout commentsContainer,
      @NonNull TextView commentsCount, @NonNull LinearLayout commentsLayout,
      @NonNull TextView date, @NonNull TextView description, @NonNull AppCompatImageButton fb,
      @NonNull AppCompatImageView floatingButton, @NonNull ImageView image,
      @NonNull ConstraintLayout imageItems, @NonNull TextView imageSource,
      @NonNull AppCompatImageButton instagram, @NonNull MaterialButton leaveComment,
      @NonNull View line, @NonNull NestedScrollView mainContent,
      @NonNull RecyclerView recyclerViewRelated, @NonNull ImageView refresh,
      @NonNull FrameLayout related, @NonNull TextView relatedCategory,
      @NonNull FrameLayout relatedCategoryLayout, @NonNull RecyclerView rvRelatedCategoryNews,
      @NonNull LinearLayout shareContainer, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull FlexboxLayout tagsViewContainer, @NonNull AppCompatImageButton telegram,
      @NonNull TextView title, @NonNull AppCompatImageButton twitter,
      @NonNull AppCompatImageButton viber, @NonNull WebView webView,
      @NonNull AppCompatImageButton whatsApp) {
    // Plain reference assignments: the views stay owned by their view tree, and this object only
    // points at them.
    this.rootView = rootView;
    this.adContainerP1 = adContainerP1;
    this.adContainerP3 = adContainerP3;
    this.adContainerP4 = adContainerP4;
    this.adContainerTop = adContainerTop;
    this.allComments = allComments;
    this.author = author;
    this.authorImage = authorImage;
    this.authorLayout = authorLayout;
    this.category = category;
    this.commentsContainer = commentsContainer;
    this.commentsCount = commentsCount;
    this.commentsLayout = commentsLayout;
    this.date = date;
    this.description = description;
    this.fb = fb;
    this.floatingButton = floatingButton;
    this.image = image;
    this.imageItems = imageItems;
    this.imageSource = imageSource;
    this.instagram = instagram;
    this.leaveComment = leaveComment;
    this.line = line;
    this.mainContent = mainContent;
    this.recyclerViewRelated = recyclerViewRelated;
    this.refresh = refresh;
    this.related = related;
    this.relatedCategory = relatedCategory;
    this.relatedCategoryLayout = relatedCategoryLayout;
    this.rvRelatedCategoryNews = rvRelatedCategoryNews;
    this.shareContainer = shareContainer;
    this.swipeRefresh = swipeRefresh;
    this.tagsViewContainer = tagsViewContainer;
    this.telegram = telegram;
    this.title = title;
    this.twitter = twitter;
    this.viber = viber;
    this.webView = webView;
    this.whatsApp = whatsApp;
  }

  /**
   * Returns the same LinearLayout on every call; it is the view to attach somewhere when inflate
   * was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_* attributes, so the caller
   * must supply layout params when adding the root to a container.
   */
  @NonNull
  public static LayoutNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing the parent still lets LayoutParams be generated from
    // the root's layout_* attributes, and inflate then returns the layout's own root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_news_details, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing the required ids. It inflates
   * nothing, and each call creates a new binding over the same views.
   */
  @NonNull
  public static LayoutNewsDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Labeled block: a break jumps past the return to the error code below, with id still holding
    // the id that was being looked up at that moment.
    missingId: {
      id = R.id.adContainerP1;
      // findChildViewById returns a generic type that is cast to the local's declared type at this
      // assignment. A view with the right id but an incompatible class therefore throws
      // ClassCastException here instead of reaching the missing-id path.
      FrameLayout adContainerP1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainerP1 == null) {
        break missingId;
      }

      id = R.id.adContainerP3;
      FrameLayout adContainerP3 = ViewBindings.findChildViewById(rootView, id);
      if (adContainerP3 == null) {
        break missingId;
      }

      id = R.id.adContainerP4;
      FrameLayout adContainerP4 = ViewBindings.findChildViewById(rootView, id);
      if (adContainerP4 == null) {
        break missingId;
      }

      id = R.id.adContainerTop;
      FrameLayout adContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (adContainerTop == null) {
        break missingId;
      }

      id = R.id.allComments;
      MaterialButton allComments = ViewBindings.findChildViewById(rootView, id);
      if (allComments == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.authorImage;
      CircleImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorLayout;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.commentsContainer;
      LinearLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.commentsLayout;
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      // Example: if the layout lacked R.id.date, the twelve lookups before it succeed, id is set
      // to R.id.date, the break fires, and the thrown message names date; later ids such as
      // description are never checked.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fb;
      AppCompatImageButton fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.floatingButton;
      AppCompatImageView floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageItems;
      ConstraintLayout imageItems = ViewBindings.findChildViewById(rootView, id);
      if (imageItems == null) {
        break missingId;
      }

      id = R.id.imageSource;
      TextView imageSource = ViewBindings.findChildViewById(rootView, id);
      if (imageSource == null) {
        break missingId;
      }

      id = R.id.instagram;
      AppCompatImageButton instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.leaveComment;
      MaterialButton leaveComment = ViewBindings.findChildViewById(rootView, id);
      if (leaveComment == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mainContent;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewRelated;
      RecyclerView recyclerViewRelated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelated == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.related;
      FrameLayout related = ViewBindings.findChildViewById(rootView, id);
      if (related == null) {
        break missingId;
      }

      id = R.id.relatedCategory;
      TextView relatedCategory = ViewBindings.findChildViewById(rootView, id);
      if (relatedCategory == null) {
        break missingId;
      }

      id = R.id.relatedCategoryLayout;
      FrameLayout relatedCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedCategoryLayout == null) {
        break missingId;
      }

      id = R.id.rvRelatedCategoryNews;
      RecyclerView rvRelatedCategoryNews = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedCategoryNews == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tagsViewContainer;
      FlexboxLayout tagsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewContainer == null) {
        break missingId;
      }

      id = R.id.telegram;
      AppCompatImageButton telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twitter;
      AppCompatImageButton twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.viber;
      AppCompatImageButton viber = ViewBindings.findChildViewById(rootView, id);
      if (viber == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.whatsApp;
      AppCompatImageButton whatsApp = ViewBindings.findChildViewById(rootView, id);
      if (whatsApp == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a LinearLayout, even though every child was found.
      return new LayoutNewsDetailsBinding((LinearLayout) rootView, adContainerP1, adContainerP3,
          adContainerP4, adContainerTop, allComments, author, authorImage, authorLayout, category,
          commentsContainer, commentsCount, commentsLayout, date, description, fb, floatingButton,
          image, imageItems, imageSource, instagram, leaveComment, line, mainContent,
          recyclerViewRelated, refresh, related, relatedCategory, relatedCategoryLayout,
          rvRelatedCategoryNews, shareContainer, swipeRefresh, tagsViewContainer, telegram, title,
          twitter, viber, webView, whatsApp);
    }
    // getResourceName gives the id's full name in package:type/entry form, ending in id/date for
    // the date example, so the message identifies exactly which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling this failure must catch that type; no
    // binding is returned when any required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
