/*
 * Gives direct typed access to the views of the useful video card, with btnPlay as its action
 * button. inflate builds the layout and always finishes in bind, which checks the twelve required
 * children by id in a fixed order and passes them, with the root cast to CardView, to the private
 * constructor. The lookup stops at the first absent view and throws a NullPointerException
 * carrying that view's resource name, so every field of a returned binding is set. bind can also
 * wrap a view that was inflated elsewhere, provided it has the same child ids.
 */
package com.example.lms_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

public final class ItemUsefulVideoBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; bind requires it to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnPlay;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutPaperCode;

  @NonNull
  public final LinearLayout layoutProgram;

  @NonNull
  public final LinearLayout layoutSubject;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaperCode;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances exist only after bind has found every view; nothing is checked again
   * here.
   */
  private ItemUsefulVideoBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnPlay,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutPaperCode, @NonNull LinearLayout layoutProgram,
      @NonNull LinearLayout layoutSubject, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvPaperCode, @NonNull TextView tvProgram, @NonNull TextView tvSubject,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.layoutCategory = layoutCategory;
    this.layoutDate = layoutDate;
    this.layoutPaperCode = layoutPaperCode;
    this.layoutProgram = layoutProgram;
    this.layoutSubject = layoutSubject;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvPaperCode = tvPaperCode;
    this.tvProgram = tvProgram;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsefulVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsefulVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the card LayoutParams fit for that parent
    // without adding it; attachment happens below only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_useful_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsefulVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the error path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.btnPlay;
      // Looks only at views below rootView; null sends control out of the block to the throw.
      AppCompatButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutPaperCode;
      LinearLayout layoutPaperCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaperCode == null) {
        break missingId;
      }

      id = R.id.layoutProgram;
      LinearLayout layoutProgram = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgram == null) {
        break missingId;
      }

      id = R.id.layoutSubject;
      LinearLayout layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPaperCode;
      TextView tvPaperCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperCode == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve views were found by this point; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemUsefulVideoBinding((CardView) rootView, btnPlay, layoutCategory, layoutDate,
          layoutPaperCode, layoutProgram, layoutSubject, tvCategory, tvDate, tvPaperCode, tvProgram,
          tvSubject, tvTitle);
    }
    // Example: with tvSubject absent, the ten lookups before it succeed, id is R.id.tvSubject, and
    // the message names the resource id/tvSubject; tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
