/*
 * Binds item_course_card, a CardView with a course image and three text views, to typed fields.
 * Either inflate overload creates the view tree and passes its root to bind. bind looks up the
 * four children by id and calls the private constructor only when all are present. Otherwise it
 * throws with the name of the first missing view.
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

public final class ItemCourseCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCourse;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvInstructor;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private: only bind constructs an instance, after confirming that every view exists.
   */
  private ItemCourseCardBinding(@NonNull CardView rootView, @NonNull ImageView imgCourse,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvInstructor, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgCourse = imgCourse;
    this.tvCourseTitle = tvCourseTitle;
    this.tvInstructor = tvInstructor;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added below instead, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookup order is imgCourse, tvCourseTitle, tvInstructor, tvPrice. If both tvInstructor and
    // tvPrice are missing, only tvInstructor is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.imgCourse;
      ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvInstructor;
      TextView tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemCourseCardBinding((CardView) rootView, imgCourse, tvCourseTitle, tvInstructor,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
