/*
 * Holds references to the navigation header's root layout, its profile image and its user name
 * text. Both inflate overloads pass the new view to bind, which uses the view it receives as the
 * header layout itself and looks up only the image and the name below it. The first of the two not
 * found ends bind with a NullPointerException naming that id.
 */
package com.example.lms_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navHeaderLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvUserName;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navHeaderLayout, @NonNull CircleImageView profileImage,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.navHeaderLayout = navHeaderLayout;
    this.profileImage = profileImage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams; addView attaches the view afterwards
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for this field: it is the root itself cast to LinearLayout, so it and getRoot
      // return the same object, and a root of another type throws ClassCastException before either
      // child is searched.
      LinearLayout navHeaderLayout = (LinearLayout) rootView;

      id = R.id.profileImage;
      // Searches only below the root; null jumps to the error path with id still naming
      // profileImage.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, navHeaderLayout, profileImage,
          tvUserName);
    }
    // Example: if tvUserName is missing, the image lookup has already succeeded, id equals
    // R.id.tvUserName, and the message ends with id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
