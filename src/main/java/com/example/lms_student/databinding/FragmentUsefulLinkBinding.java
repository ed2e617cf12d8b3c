/*
 * Wraps the inflated fragment_useful_link layout and keeps a typed, final reference to each of its
 * required views. An instance comes either from an inflate overload, which creates the view tree
 * and forwards its root to bind, or from calling bind on a root the caller already has. bind looks
 * up every required child in a fixed order and constructs the object only when all are found.
 * Otherwise it throws a NullPointerException naming the first absent view. The root has to be a
 * LinearLayout and is reachable both through getRoot and through usefulLinkLayout.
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

public final class FragmentUsefulLinkBinding implements ViewBinding {
  /**
   * Refers to the same view as usefulLinkLayout; getRoot returns it to satisfy the ViewBinding
   * interface.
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
   * Not found by ID: bind sets it by casting the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout usefulLinkLayout;

  /**
   * Only bind calls this, and only after all lookups succeeded, so every argument is non-null.
   */
  private FragmentUsefulLinkBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSearch, @NonNull CardView cardSearch, @NonNull EditText etFromDate,
      @NonNull EditText etTitle, @NonNull EditText etToDate,
      @NonNull LinearLayout layoutSearchFields, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinnerCourseCategory,
      @NonNull Spinner spinnerPaperCode, @NonNull Spinner spinnerSubject,
      @NonNull TextView textToggleSearch, @NonNull LinearLayout usefulLinkLayout) {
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
    this.usefulLinkLayout = usefulLinkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Neither gives a parent nor attaches, so the returned root has no container layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentUsefulLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only to derive layout parameters and never attaches; addView
   * does that below. Passing attachToParent true with a null parent fails there, since addView is
   * invoked on it.
   */
  @NonNull
  public static FragmentUsefulLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_useful_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For instance, if both etTitle and spinnerSubject were absent, the block would stop at etTitle,
   * because it is checked first, and only etTitle would be named in the exception.
   */
  @NonNull
  public static FragmentUsefulLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first sets id, so after a break the variable still identifies the view that
    // could not be found.
    missingId: {
      id = R.id.btnReset;
      // findChildViewById walks the children of rootView, excluding rootView itself, and yields
      // null when no view carries the ID.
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

      // Taken by cast because the child search never returns the root. A root that is not a
      // LinearLayout throws ClassCastException here, after all the child lookups have passed.
      LinearLayout usefulLinkLayout = (LinearLayout) rootView;

      // The same rootView goes in twice, as the private root and as usefulLinkLayout.
      return new FragmentUsefulLinkBinding((LinearLayout) rootView, btnReset, btnSearch, cardSearch,
          etFromDate, etTitle, etToDate, layoutSearchFields, progressBar, recyclerView,
          spinnerCourseCategory, spinnerPaperCode, spinnerSubject, textToggleSearch,
          usefulLinkLayout);
    }
    // Only a break reaches this point; getResourceName converts the ID left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
