/*
 * Exposes the date dialog's single DatePicker through a typed binding whose root is a
 * LinearLayout. inflate loads dialog_datetime and passes the root to bind, which finds the picker
 * by id or throws.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dialogDatetimeDatePicker;

  private DialogDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker dialogDatetimeDatePicker) {
    this.rootView = rootView;
    this.dialogDatetimeDatePicker = dialogDatetimeDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the root goes.
   */
  @NonNull
  public static DialogDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, which receives the root through addView after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatetimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // With one child, id can only be R.id.dialog_datetime_date_picker when the block is left, so
    // that is the id any error reports.
    missingId: {
      id = R.id.dialog_datetime_date_picker;
      DatePicker dialogDatetimeDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (dialogDatetimeDatePicker == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, even though the
      // picker was found.
      return new DialogDatetimeBinding((LinearLayout) rootView, dialogDatetimeDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
