/*
 * Binds item_how_to_use_video, a CardView with a watch button, a play icon and two text views, to
 * typed fields. inflate produces the tree and hands the root to bind. bind resolves each child by
 * id in turn and builds the binding through the private constructor only if none is missing. A
 * missing child ends in a NullPointerException that names that view's resource.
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

public final class ItemHowToUseVideoBinding implements ViewBinding {
  /**
   * Root view of the item, handed out by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnWatchNow;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextView tvUploadDate;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemHowToUseVideoBinding(@NonNull CardView rootView, @NonNull Button btnWatchNow,
      @NonNull ImageView ivPlayIcon, @NonNull TextView tvUploadDate,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.btnWatchNow = btnWatchNow;
    this.ivPlayIcon = ivPlayIcon;
    this.tvUploadDate = tvUploadDate;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowToUseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToUseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. When attachToParent is true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_how_to_use_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToUseVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Stops at the first null lookup. For example, if ivPlayIcon is absent, id holds
    // R.id.ivPlayIcon at the break, and tvUploadDate and tvVideoTitle are never searched.
    missingId: {
      id = R.id.btnWatchNow;
      Button btnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNow == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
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

      // The cast requires a CardView root; any other type throws ClassCastException.
      return new ItemHowToUseVideoBinding((CardView) rootView, btnWatchNow, ivPlayIcon, tvUploadDate,
          tvVideoTitle);
    }
    // Turns the int id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
