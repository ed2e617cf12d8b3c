/*
 * Inflates the assignment list layout and looks up its eleven child views once, so callers reach
 * the search fields, both spinners, the list and the progress bar as typed fields instead of
 * repeated id searches. Both inflate overloads end in bind, which finds each view by id and passes
 * them to the private constructor; getRoot then hands back the inflated root. No state is shared
 * between instances, and a layout that lacks any expected view never yields an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

/**
 * Holds direct references to the views of R.layout.fragment_assignment_list. Instances come only
 * from bind(), which throws on any missing view, so no field is ever null.
 */
public final class FragmentAssignmentListBinding implements ViewBinding {
  /**
   * The inflated layout root, typed as LinearLayout by the cast in bind and reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant whose id matches its name and is fixed at construction.
   */
  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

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
  public final Spinner spinnerPaperType;

  @NonNull
  public final Spinner spinnerSemester;

  @NonNull
  public final TextView textToggleSearch;

  /**
   * Private, so bind is the only way to build an instance; it passes the views in the order it
   * finds them.
   */
  private FragmentAssignmentListBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSearch, @NonNull EditText etFromDate, @NonNull EditText etTitle,
      @NonNull EditText etToDate, @NonNull LinearLayout layoutSearchFields,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinnerPaperType, @NonNull Spinner spinnerSemester,
      @NonNull TextView textToggleSearch) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.etFromDate = etFromDate;
    this.etTitle = etTitle;
    this.etToDate = etToDate;
    this.layoutSearchFields = layoutSearchFields;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.spinnerPaperType = spinnerPaperType;
    this.spinnerSemester = spinnerSemester;
    this.textToggleSearch = textToggleSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type to build the root's LayoutParams from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself rather than the
    // parent, so bind always receives that root. A non-null parent still lets the inflater build
    // LayoutParams for the root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_assignment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the one throw after it. id is set before
    // each lookup, so after a break it holds the id that came back null. Lookups run in field
    // order, so if btnReset and etTitle are both absent, only btnReset is reported.
    missingId: {
      id = R.id.btnReset;
      // findChildViewById returns null when no descendant has the id. The result type comes from
      // the assignment, so a view of another class carrying this id throws ClassCastException.
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      id = R.id.spinnerPaperType;
      Spinner spinnerPaperType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaperType == null) {
        break missingId;
      }

      id = R.id.spinnerSemester;
      Spinner spinnerSemester = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSemester == null) {
        break missingId;
      }

      id = R.id.textToggleSearch;
      TextView textToggleSearch = ViewBindings.findChildViewById(rootView, id);
      if (textToggleSearch == null) {
        break missingId;
      }

      // The root carries no id and is cast without a search. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentAssignmentListBinding((LinearLayout) rootView, btnReset, btnSearch,
          etFromDate, etTitle, etToDate, layoutSearchFields, progressBar, recyclerView,
          spinnerPaperType, spinnerSemester, textToggleSearch);
    }
    // getResourceName gives the full package:id/entry name, so the message ends in id/btnSearch
    // when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
