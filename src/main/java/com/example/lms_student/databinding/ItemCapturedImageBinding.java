/*
 * Binds item_captured_image, a FrameLayout holding an image view and two image buttons, to typed
 * fields. inflate creates the tree and passes its root to bind. bind finds each child by id before
 * calling the private constructor, so an instance never holds a null view.
 */
package com.example.lms_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

public final class ItemCapturedImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnAddMore;

  @NonNull
  public final ImageButton btnRemoveImage;

  @NonNull
  public final ImageView imgCaptured;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private ItemCapturedImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnAddMore, @NonNull ImageButton btnRemoveImage,
      @NonNull ImageView imgCaptured) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnRemoveImage = btnRemoveImage;
    this.imgCaptured = imgCaptured;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapturedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapturedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: the parent, if any, only lends layout params, and the addView below does
    // the attaching. If attachToParent is true and the parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_captured_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapturedImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run btnAddMore, then btnRemoveImage, then imgCaptured, and the first absent view ends
    // the block with its id left in id. For example, a layout with both buttons but no imgCaptured
    // reports imgCaptured.
    missingId: {
      id = R.id.btnAddMore;
      ImageButton btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btnRemoveImage;
      ImageButton btnRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveImage == null) {
        break missingId;
      }

      id = R.id.imgCaptured;
      ImageView imgCaptured = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptured == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemCapturedImageBinding((FrameLayout) rootView, btnAddMore, btnRemoveImage,
          imgCaptured);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
