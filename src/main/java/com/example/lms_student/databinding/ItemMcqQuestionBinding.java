/*
 * Binds item_mcq_question, a LinearLayout with four checkboxes and two text views, to typed
 * fields. Either inflate overload creates the tree and passes its root to bind. bind finds the six
 * children by id and calls the private constructor only once all are found. The binding only holds
 * references; it sets no listeners, checked state or text on the views.
 */
package com.example.lms_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

public final class ItemMcqQuestionBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot, unlike the CardView or FrameLayout roots of the other
   * item bindings here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox optionA;

  @NonNull
  public final CheckBox optionB;

  @NonNull
  public final CheckBox optionC;

  @NonNull
  public final CheckBox optionD;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView status;

  /**
   * Private, so only bind creates instances, and each one has all six views present.
   */
  private ItemMcqQuestionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox optionA,
      @NonNull CheckBox optionB, @NonNull CheckBox optionC, @NonNull CheckBox optionD,
      @NonNull TextView question, @NonNull TextView status) {
    this.rootView = rootView;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.question = question;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMcqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMcqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mcq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMcqQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Views are checked in order, optionA through optionD, then question, then status. If optionC
    // is missing, id is R.id.optionC at the break, and question and status are never looked up.
    missingId: {
      id = R.id.optionA;
      CheckBox optionA = ViewBindings.findChildViewById(rootView, id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.optionB;
      CheckBox optionB = ViewBindings.findChildViewById(rootView, id);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.optionC;
      CheckBox optionC = ViewBindings.findChildViewById(rootView, id);
      if (optionC == null) {
        break missingId;
      }

      id = R.id.optionD;
      CheckBox optionD = ViewBindings.findChildViewById(rootView, id);
      if (optionD == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new ItemMcqQuestionBinding((LinearLayout) rootView, optionA, optionB, optionC, optionD,
          question, status);
    }
    // Thrown as a NullPointerException carrying the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
