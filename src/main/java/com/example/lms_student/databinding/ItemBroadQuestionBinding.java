/*
 * Binds the card layout item_broad_question to typed references for its three buttons, one
 * RecyclerView and four text views. Either inflate overload builds the view tree and passes the
 * root to bind. bind looks up each child by id and only then calls the private constructor, so
 * every returned instance holds all eight views. If the layout lacks any of them, bind throws
 * instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

public final class ItemBroadQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, a CardView. Callers reach it only through getRoot, for example to
   * use it as the list item view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDownloadQuestion;

  @NonNull
  public final Button btnGeneratePdfCard;

  @NonNull
  public final Button btnUploadAnswer;

  @NonNull
  public final RecyclerView rvCapturedImages;

  @NonNull
  public final TextView tvDownloadLabel;

  @NonNull
  public final TextView tvMarks;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null before it gets here.
   */
  private ItemBroadQuestionBinding(@NonNull CardView rootView,
      @NonNull Button btnDownloadQuestion, @NonNull Button btnGeneratePdfCard,
      @NonNull Button btnUploadAnswer, @NonNull RecyclerView rvCapturedImages,
      @NonNull TextView tvDownloadLabel, @NonNull TextView tvMarks, @NonNull TextView tvQuestion,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDownloadQuestion = btnDownloadQuestion;
    this.btnGeneratePdfCard = btnGeneratePdfCard;
    this.btnUploadAnswer = btnUploadAnswer;
    this.rvCapturedImages = rvCapturedImages;
    this.tvDownloadLabel = tvDownloadLabel;
    this.tvMarks = tvMarks;
    this.tvQuestion = tvQuestion;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. A given
    // parent still supplies layout params for the root. When attachToParent is true the parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_broad_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in declaration order and stop at the first null, so only one missing id is ever
    // reported. For example, if tvMarks is absent, id still holds R.id.tvMarks at the break and
    // the message names it, even though the five earlier views were found.
    missingId: {
      id = R.id.btnDownloadQuestion;
      Button btnDownloadQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadQuestion == null) {
        break missingId;
      }

      id = R.id.btnGeneratePdfCard;
      Button btnGeneratePdfCard = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePdfCard == null) {
        break missingId;
      }

      id = R.id.btnUploadAnswer;
      Button btnUploadAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadAnswer == null) {
        break missingId;
      }

      id = R.id.rvCapturedImages;
      RecyclerView rvCapturedImages = ViewBindings.findChildViewById(rootView, id);
      if (rvCapturedImages == null) {
        break missingId;
      }

      id = R.id.tvDownloadLabel;
      TextView tvDownloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadLabel == null) {
        break missingId;
      }

      id = R.id.tvMarks;
      TextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Any other root type throws
      // ClassCastException here, after all the children have been found.
      return new ItemBroadQuestionBinding((CardView) rootView, btnDownloadQuestion,
          btnGeneratePdfCard, btnUploadAnswer, rvCapturedImages, tvDownloadLabel, tvMarks,
          tvQuestion, tvStatus);
    }
    // Resolves the numeric id to its resource name (package:type/entry form) so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
