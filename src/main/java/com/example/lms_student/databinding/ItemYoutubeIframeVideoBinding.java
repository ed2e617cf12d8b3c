/*
 * Holds typed references to the six child views of the video card: the watch button, the play icon
 * and four text views. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and passes them, with the root cast to CardView, to the private constructor. The
 * first child not found stops the lookup with a NullPointerException naming its id, so a returned
 * binding has every field set.
 */
package com.example.lms_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

public final class ItemYoutubeIframeVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnWatchNow;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextView tvSemester;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvUploadDate;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so instances come only from bind once all six views were found.
   */
  private ItemYoutubeIframeVideoBinding(@NonNull CardView rootView, @NonNull Button btnWatchNow,
      @NonNull ImageView ivPlayIcon, @NonNull TextView tvSemester, @NonNull TextView tvTeacherName,
      @NonNull TextView tvUploadDate, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.btnWatchNow = btnWatchNow;
    this.ivPlayIcon = ivPlayIcon;
    this.tvSemester = tvSemester;
    this.tvTeacherName = tvTeacherName;
    this.tvUploadDate = tvUploadDate;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYoutubeIframeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYoutubeIframeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so LayoutParams come from the parent if one is given; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_youtube_iframe_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYoutubeIframeVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so at a break it holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnWatchNow;
      // Searches the descendants of rootView only; a null result leaves the labeled block for the
      // error path.
      Button btnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNow == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.tvSemester;
      TextView tvSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSemester == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvUploadDate;
      TextView tvUploadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDate == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the cast throws ClassCastException for a root
      // that is not a CardView.
      return new ItemYoutubeIframeVideoBinding((CardView) rootView, btnWatchNow, ivPlayIcon,
          tvSemester, tvTeacherName, tvUploadDate, tvVideoTitle);
    }
    // Example: if ivPlayIcon is absent, id is R.id.ivPlayIcon and the message ends with its
    // resource name id/ivPlayIcon; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
