/*
 * Binds item_category_card, a CardView with an icon and two text views, to typed fields. inflate
 * builds the tree and passes the root to bind. bind checks the root type first, then finds each
 * child by id, and only then calls the private constructor. Any missing child makes bind throw, so
 * every returned binding has all fields non-null.
 */
package com.example.lms_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

public final class ItemCategoryCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child view.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView tvTotalStudyCount;

  private ItemCategoryCardBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull ImageView categoryIcon, @NonNull TextView categoryTitle,
      @NonNull TextView tvTotalStudyCount) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.categoryIcon = categoryIcon;
    this.categoryTitle = categoryTitle;
    this.tvTotalStudyCount = tvTotalStudyCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below. If attachToParent is true and the parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_category_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when all the children exist.
      CardView cardRoot = (CardView) rootView;

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalStudyCount;
      TextView tvTotalStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStudyCount == null) {
        break missingId;
      }

      return new ItemCategoryCardBinding((CardView) rootView, cardRoot, categoryIcon, categoryTitle,
          tvTotalStudyCount);
    }
    // id holds the last id tried, which is the missing one. For example, it is R.id.categoryTitle
    // if only categoryIcon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
