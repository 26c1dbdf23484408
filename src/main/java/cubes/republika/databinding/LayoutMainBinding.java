/*
 * Wraps the views of the main layout, whose root is a DrawerLayout, so callers reach them through
 * typed final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * then call bind; callers that already have the root view can call bind directly. bind looks up
 * each required child by ID, one after another, and throws on the first one it cannot find.
 * Because the private constructor is reached only after every lookup has succeeded, a returned
 * binding has every field set.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cubes.republika.R;

public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * This is the same object as the root. bind casts rootView itself rather than looking up a
   * child, so drawerLayout and getRoot() return one instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageButton horoscope;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageButton weather;

  private LayoutMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageButton horoscope,
      @NonNull ImageButton instagram, @NonNull ImageButton menu, @NonNull ImageButton search,
      @NonNull LinearLayout toolbar, @NonNull ImageButton weather) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.horoscope = horoscope;
    this.instagram = instagram;
    this.menu = menu;
    this.search = search;
    this.toolbar = toolbar;
    this.weather = weather;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to resolve the layout's root layout params
    // against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. parent still
    // supplies layout params when it is given. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. After a break out of the labeled block, it therefore
    // names the view that was missing.
    int id;
    // Any null lookup breaks out of this block to the error path below. The block's last statement
    // returns, so control reaches the throw only through a break.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root itself is the drawer. This cast throws ClassCastException if bind receives a root
      // that is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.horoscope;
      ImageButton horoscope = ViewBindings.findChildViewById(rootView, id);
      if (horoscope == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageButton instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.search;
      ImageButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weather;
      ImageButton weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so each argument is non-null and matches its
      // field's type.
      return new LayoutMainBinding((DrawerLayout) rootView, bottomNavigation, drawerLayout,
          fragmentContainer, horoscope, instagram, menu, search, toolbar, weather);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
