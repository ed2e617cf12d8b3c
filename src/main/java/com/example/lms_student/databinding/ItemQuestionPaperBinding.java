/*
 * Binds item_question_paper, a CardView with download and view image buttons and five text views,
 * to typed fields. inflate creates the view tree and passes its root to bind. bind looks up the
 * seven children by id, one by one, and calls the private constructor only when all of them exist.
 * If any is missing, bind throws a NullPointerException naming the first absent view, so a
 * returned binding never has a null field.
 */
package com.example.lms_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

public final class ItemQuestionPaperBinding implements ViewBinding {
  /**
   * Item root, a CardView, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final ImageButton btnViewPaper;

  @NonNull
  public final TextView tvSemester;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadDate;

  /**
   * Private; only bind reaches it, after all seven lookups have passed.
   */
  private ItemQuestionPaperBinding(@NonNull CardView rootView, @NonNull ImageButton btnDownload,
      @NonNull ImageButton btnViewPaper, @NonNull TextView tvSemester,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTeacher, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadDate) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnViewPaper = btnViewPaper;
    this.tvSemester = tvSemester;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.tvUploadDate = tvUploadDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with the parent supplying only layout params. If attachToParent is
    // true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_question_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionPaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The search follows field order. For example, a layout with both buttons, tvSemester and
    // tvSubjectName but no tvTeacher breaks with id set to R.id.tvTeacher. In that case tvTitle
    // and tvUploadDate are never looked up.
    missingId: {
      id = R.id.btnDownload;
      ImageButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnViewPaper;
      ImageButton btnViewPaper = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPaper == null) {
        break missingId;
      }

      id = R.id.tvSemester;
      TextView tvSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSemester == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadDate;
      TextView tvUploadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDate == null) {
        break missingId;
      }

      // Requires a CardView root; any other type throws ClassCastException after all the lookups
      // succeed.
      return new ItemQuestionPaperBinding((CardView) rootView, btnDownload, btnViewPaper,
          tvSemester, tvSubjectName, tvTeacher, tvTitle, tvUploadDate);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
