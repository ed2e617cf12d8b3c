/*
 * Holds typed references to the views of the study material card so callers can fill them without
 * repeated lookups. Both inflate overloads build the view and pass it to bind, and bind can also
 * be called directly on a view inflated elsewhere. bind looks up each of the twelve required child
 * views by id in a fixed order and hands them, with the root, to the private constructor. The
 * first view it cannot find stops the lookup and throws, so a returned binding never has a null
 * field.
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

public final class ItemStudyMaterialBinding implements ViewBinding {
  /**
   * The card at the top of the layout: bind casts the view it receives to this type, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDownload;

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
   * Private, so every instance comes from bind after all twelve child views were found non-null;
   * the arguments are stored without further checks.
   */
  private ItemStudyMaterialBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDownload,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutPaperCode, @NonNull LinearLayout layoutProgram,
      @NonNull LinearLayout layoutSubject, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvPaperCode, @NonNull TextView tvProgram, @NonNull TextView tvSubject,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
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
  public static ItemStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the card's
    // layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the card gets LayoutParams suited to that
    // parent while the check below decides attachment; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_study_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyMaterialBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below the block knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.btnDownload;
      // findChildViewById searches below rootView, not rootView itself; null means no descendant
      // carries this id.
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemStudyMaterialBinding((CardView) rootView, btnDownload, layoutCategory,
          layoutDate, layoutPaperCode, layoutProgram, layoutSubject, tvCategory, tvDate,
          tvPaperCode, tvProgram, tvSubject, tvTitle);
    }
    // Example: if tvDate is absent, id still equals R.id.tvDate, and getResourceName gives a name
    // ending in id/tvDate for the message. Only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
