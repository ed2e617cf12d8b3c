/*
 * Wraps the inflated fragment_study_material layout and keeps a typed, final reference to each of
 * its required views. Callers get an instance either from an inflate overload, which creates the
 * view tree and passes its root to bind, or by handing an existing root straight to bind. bind
 * resolves every required child in a fixed order and builds the object only when all are present.
 * The first absent view aborts with a NullPointerException naming its resource. The root must be a
 * LinearLayout, and it is exposed both through getRoot and through studyMaterialLayout.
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

public final class FragmentStudyMaterialBinding implements ViewBinding {
  /**
   * Same object as studyMaterialLayout; kept private and reached through getRoot, as the
   * ViewBinding interface requires.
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

  /**
   * Not found by ID: bind fills it by casting the root itself, so it is identical to the view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout studyMaterialLayout;

  @NonNull
  public final TextView textToggleSearch;

  /**
   * Called only from bind, after every lookup has succeeded, so none of these arguments is null
   * when it runs.
   */
  private FragmentStudyMaterialBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSearch, @NonNull CardView cardSearch, @NonNull EditText etFromDate,
      @NonNull EditText etTitle, @NonNull EditText etToDate,
      @NonNull LinearLayout layoutSearchFields, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinnerCourseCategory,
      @NonNull Spinner spinnerPaperCode, @NonNull Spinner spinnerSubject,
      @NonNull LinearLayout studyMaterialLayout, @NonNull TextView textToggleSearch) {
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
    this.studyMaterialLayout = studyMaterialLayout;
    this.textToggleSearch = textToggleSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout parameters from a container and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout parameters can be built from it;
   * attaching is done afterwards with addView. With attachToParent true the parent must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if the layout lacked textToggleSearch, every earlier lookup would succeed, id
   * would be left at R.id.textToggleSearch, and the exception message would end with that view's
   * full resource name.
   */
  @NonNull
  public static FragmentStudyMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that was not found, which the code after the block reports.
    missingId: {
      id = R.id.btnReset;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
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

      // The root is cast rather than looked up, because the child search does not include
      // rootView. If the inflated root is not a LinearLayout, this throws ClassCastException
      // instead of the missing-view error.
      LinearLayout studyMaterialLayout = (LinearLayout) rootView;

      id = R.id.textToggleSearch;
      TextView textToggleSearch = ViewBindings.findChildViewById(rootView, id);
      if (textToggleSearch == null) {
        break missingId;
      }

      // rootView is stored twice, as the private root and as studyMaterialLayout, so both fields
      // name one view.
      return new FragmentStudyMaterialBinding((LinearLayout) rootView, btnReset, btnSearch,
          cardSearch, etFromDate, etTitle, etToDate, layoutSearchFields, progressBar, recyclerView,
          spinnerCourseCategory, spinnerPaperCode, spinnerSubject, studyMaterialLayout,
          textToggleSearch);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into its resource
    // name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing required view always ends here with an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
