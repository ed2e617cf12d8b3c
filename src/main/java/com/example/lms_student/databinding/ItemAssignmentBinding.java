/*
 * Binds the item_assignment layout, whose root is a CardView, to typed fields for its open button
 * and six text views. The inflate overloads create the view and delegate to bind. bind checks each
 * required child and either builds the binding or throws a NullPointerException naming the first
 * ID not found. The root is reachable both through getRoot and through cardAssignment.
 */
package com.example.lms_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

public final class ItemAssignmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOpen;

  /**
   * Set in bind by casting the root, so it is the same CardView that getRoot returns, not a card
   * nested inside it.
   */
  @NonNull
  public final CardView cardAssignment;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Invoked only from bind once every lookup has succeeded, so no argument is null.
   */
  private ItemAssignmentBinding(@NonNull CardView rootView, @NonNull Button btnOpen,
      @NonNull CardView cardAssignment, @NonNull TextView tvEndTime, @NonNull TextView tvFromDate,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus, @NonNull TextView tvSubject,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.cardAssignment = cardAssignment;
    this.tvEndTime = tvEndTime;
    this.tvFromDate = tvFromDate;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; if attachToParent is true the root is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ItemAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is btnOpen, then the text views in the order shown, and it decides which ID
    // is reported when several are absent. For instance, with both tvStatus and tvTitle missing,
    // the break happens at tvStatus, and that is the name in the message.
    missingId: {
      id = R.id.btnOpen;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById only searches the root's descendants. A root that
      // is not a CardView throws ClassCastException here, before the remaining text views are
      // checked.
      CardView cardAssignment = (CardView) rootView;

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      return new ItemAssignmentBinding((CardView) rootView, btnOpen, cardAssignment, tvEndTime,
          tvFromDate, tvStartTime, tvStatus, tvSubject, tvTitle);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
