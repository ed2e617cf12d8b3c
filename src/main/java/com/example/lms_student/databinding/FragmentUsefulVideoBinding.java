/*
 * Wraps the inflated fragment_useful_video layout and gives typed, final access to each of its
 * required views. Either inflate overload builds the view tree and hands its root to bind, and a
 * caller with an existing root can call bind directly. bind checks every required child in a fixed
 * order and creates the binding only if all of them exist. The first one missing triggers a
 * NullPointerException that names its resource. The root must be a LinearLayout and is exposed
 * both by getRoot and by usefulVideoLayout.
 */
package com.example.lms_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

public final class FragmentUsefulVideoBinding implements ViewBinding {
  /**
   * Holds the same view as usefulVideoLayout; getRoot exposes it because the ViewBinding interface
   * requires that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final LinearLayout layoutSearchFields;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerCourseCategory;

  @NonNull
  public final Spinner spinnerPaperCode;

  @NonNull
  public final Spinner spinnerSubject;

  @NonNull
  public final TextView textToggleSearch;

  /**
   * Filled in bind by casting the root instead of by an ID lookup, so it is the very view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout usefulVideoLayout;

  /**
   * bind is the only caller, and it calls this only when every view was found, so no parameter
   * arrives null.
   */
  private FragmentUsefulVideoBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSearch, @NonNull CardView cardSearch, @NonNull EditText etFromDate,
      @NonNull EditText etTitle, @NonNull EditText etToDate,
      @NonNull LinearLayout layoutSearchFields, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinnerCourseCategory,
      @NonNull Spinner spinnerPaperCode, @NonNull Spinner spinnerSubject,
      @NonNull TextView textToggleSearch, @NonNull LinearLayout usefulVideoLayout) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.cardSearch = cardSearch;
    this.etFromDate = etFromDate;
    this.etTitle = etTitle;
    this.etToDate = etToDate;
    this.layoutSearchFields = layoutSearchFields;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.spinnerCourseCategory = spinnerCourseCategory;
    this.spinnerPaperCode = spinnerPaperCode;
    this.spinnerSubject = spinnerSubject;
    this.textToggleSearch = textToggleSearch;
    this.usefulVideoLayout = usefulVideoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the root carries no container layout parameters, and placing it
   * in a hierarchy is left to the caller.
   */
  @NonNull
  public static FragmentUsefulVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves the inflater only as a source of layout parameters; any attaching is done by
   * the later addView. attachToParent true therefore needs a non-null parent, since addView is
   * then called on it.
   */
  @NonNull
  public static FragmentUsefulVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_useful_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if only progressBar were missing, the lookups for the buttons, card, text fields
   * and layoutSearchFields would succeed, id would stay at R.id.progressBar, and the message would
   * name progressBar.
   */
  @NonNull
  public static FragmentUsefulVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so whenever a break exits this block it still holds the ID of
    // the view that was absent.
    missingId: {
      id = R.id.btnReset;
      // findChildViewById examines the views below rootView, not rootView itself, and gives null
      // if none has the ID.
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etToDate;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.layoutSearchFields;
      LinearLayout layoutSearchFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFields == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerCourseCategory;
      Spinner spinnerCourseCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCourseCategory == null) {
        break missingId;
      }

      id = R.id.spinnerPaperCode;
      Spinner spinnerPaperCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaperCode == null) {
        break missingId;
      }

      id = R.id.spinnerSubject;
      Spinner spinnerSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubject == null) {
        break missingId;
      }

      id = R.id.textToggleSearch;
      TextView textToggleSearch = ViewBindings.findChildViewById(rootView, id);
      if (textToggleSearch == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search skips rootView. If the
      // root is not a LinearLayout, a ClassCastException is thrown here instead of the
      // missing-view error.
      LinearLayout usefulVideoLayout = (LinearLayout) rootView;

      // rootView is passed both as the private root and as usefulVideoLayout, so both fields point
      // to one view.
      return new FragmentUsefulVideoBinding((LinearLayout) rootView, btnReset, btnSearch, cardSearch,
          etFromDate, etTitle, etToDate, layoutSearchFields, progressBar, recyclerView,
          spinnerCourseCategory, spinnerPaperCode, spinnerSubject, textToggleSearch,
          usefulVideoLayout);
    }
    // Entered only by a break; getResourceName maps the remaining id back to its resource name so
    // the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends here; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
