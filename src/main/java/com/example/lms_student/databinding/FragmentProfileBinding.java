/*
 * Turns a fragment_profile view tree into one object with typed references to its fourteen views.
 * Both inflate overloads inflate the layout, optionally attach it, and hand the root to bind. bind
 * finds each view by id below that root. It then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first missing id. The fields are final,
 * so a binding always describes the tree it was built from.
 */
package com.example.lms_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lms_student.R;

/**
 * Holds typed references to the views of R.layout.fragment_profile, whose root must be a
 * ScrollView. The fragment inflates the layout itself and calls bind() on the result; every field
 * is checked there before an instance can exist.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private, so getRoot is the only way out, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * These are public final with no setter. Each field points into the tree that bind saw, and a
   * later inflate yields a new binding rather than updating this one.
   */
  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnEditTopRight;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText edtStudentId;

  @NonNull
  public final EditText etCollege;

  @NonNull
  public final EditText etCourseCategory;

  @NonNull
  public final EditText etDept;

  @NonNull
  public final EditText etEmailInput;

  /**
   * etName and etNameInput are two separate ids, each looked up on its own, so the layout must
   * contain both.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameInput;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etYearInput;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnChangePassword,
      @NonNull Button btnEditTopRight, @NonNull Button btnUpdate, @NonNull EditText edtStudentId,
      @NonNull EditText etCollege, @NonNull EditText etCourseCategory, @NonNull EditText etDept,
      @NonNull EditText etEmailInput, @NonNull EditText etName, @NonNull EditText etNameInput,
      @NonNull EditText etPhoneNo, @NonNull EditText etYearInput, @NonNull ImageView imgEdit,
      @NonNull ImageView imgProfile) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnEditTopRight = btnEditTopRight;
    this.btnUpdate = btnUpdate;
    this.edtStudentId = edtStudentId;
    this.etCollege = etCollege;
    this.etCourseCategory = etCourseCategory;
    this.etDept = etDept;
    this.etEmailInput = etEmailInput;
    this.etName = etName;
    this.etNameInput = etNameInput;
    this.etPhoneNo = etPhoneNo;
    this.etYearInput = etYearInput;
    this.imgEdit = imgEdit;
    this.imgProfile = imgProfile;
  }

  /**
   * Narrows the View return of ViewBinding to ScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent no LayoutParams are generated, so layout_ attributes on the root are
   * dropped until something adds it to a parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the parent, if any, only supplies LayoutParams. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing, the root has already been added to the
    // parent before the exception escapes.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. findChildViewById searches the root's descendants,
   * never the root itself, which is why the root is cast rather than looked up.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in field order. The first id without a match exits the block and
    // becomes the message; later ids are not checked.
    missingId: {
      id = R.id.btnChangePassword;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnEditTopRight;
      Button btnEditTopRight = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTopRight == null) {
        break missingId;
      }

      // Example: a layout missing only btnUpdate passes the first two lookups, sets id to
      // R.id.btnUpdate here and breaks out with it.
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edtStudentId;
      EditText edtStudentId = ViewBindings.findChildViewById(rootView, id);
      if (edtStudentId == null) {
        break missingId;
      }

      id = R.id.etCollege;
      EditText etCollege = ViewBindings.findChildViewById(rootView, id);
      if (etCollege == null) {
        break missingId;
      }

      id = R.id.etCourseCategory;
      EditText etCourseCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCourseCategory == null) {
        break missingId;
      }

      id = R.id.etDept;
      EditText etDept = ViewBindings.findChildViewById(rootView, id);
      if (etDept == null) {
        break missingId;
      }

      id = R.id.etEmailInput;
      EditText etEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (etEmailInput == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNameInput;
      EditText etNameInput = ViewBindings.findChildViewById(rootView, id);
      if (etNameInput == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etYearInput;
      EditText etYearInput = ViewBindings.findChildViewById(rootView, id);
      if (etYearInput == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new FragmentProfileBinding((ScrollView) rootView, btnChangePassword, btnEditTopRight,
          btnUpdate, edtStudentId, etCollege, etCourseCategory, etDept, etEmailInput, etName,
          etNameInput, etPhoneNo, etYearInput, imgEdit, imgProfile);
    }
    // Reached only by a break. The resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, so the message reads like "Missing required view
    // with ID: com.example.lms_student:id/btnUpdate". This is a NullPointerException, not the
    // ClassCastException that a wrong root type gives.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
