package com.example.lms_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

/**
 * Holds direct references to the views of R.layout.fragment_home: the profile header card with its
 * avatar and four text lines, and the category grid. Every field is set by bind and is never null
 * once an instance exists.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardHeaderProfile;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSemester;

  @NonNull
  public final TextView tvStudentId;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardHeaderProfile,
      @NonNull ImageView ivAvatar, @NonNull RecyclerView rvCategories, @NonNull TextView tvDept,
      @NonNull TextView tvName, @NonNull TextView tvSemester, @NonNull TextView tvStudentId) {
    this.rootView = rootView;
    this.cardHeaderProfile = cardHeaderProfile;
    this.ivAvatar = ivAvatar;
    this.rvCategories = rvCategories;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.tvSemester = tvSemester;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it names the first missing view.
    missingId: {
      id = R.id.cardHeaderProfile;
      CardView cardHeaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderProfile == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSemester;
      TextView tvSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSemester == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      TextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // The root is cast without an id check. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, cardHeaderProfile, ivAvatar,
          rvCategories, tvDept, tvName, tvSemester, tvStudentId);
    }
    // Reached only by a break. A layout lacking any view fails here at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
