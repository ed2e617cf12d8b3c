/*
 * Holds typed references to the two required views of fragment_youtube_video_list,
 * recyclerViewVideos and spinnerSemester, which sit beneath a LinearLayout root. Both inflate
 * overloads end in bind, and bind fails with a NullPointerException naming the first of the two
 * IDs it cannot find.
 */
package com.example.lms_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

public final class FragmentYoutubeVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVideos;

  @NonNull
  public final Spinner spinnerSemester;

  private FragmentYoutubeVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewVideos, @NonNull Spinner spinnerSemester) {
    this.rootView = rootView;
    this.recyclerViewVideos = recyclerViewVideos;
    this.spinnerSemester = spinnerSemester;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the attach is done by calling addView
   * on it after inflation.
   */
  @NonNull
  public static FragmentYoutubeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_youtube_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If recyclerViewVideos is absent, the block is left with id still set to it, so
    // spinnerSemester is never looked up and the message names the list.
    missingId: {
      id = R.id.recyclerViewVideos;
      RecyclerView recyclerViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideos == null) {
        break missingId;
      }

      id = R.id.spinnerSemester;
      Spinner spinnerSemester = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSemester == null) {
        break missingId;
      }

      // The root is only cast here, not found by ID, and no field keeps it except the private one;
      // a root of any other type throws ClassCastException.
      return new FragmentYoutubeVideoListBinding((LinearLayout) rootView, recyclerViewVideos,
          spinnerSemester);
    }
    // getResourceName converts the ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
