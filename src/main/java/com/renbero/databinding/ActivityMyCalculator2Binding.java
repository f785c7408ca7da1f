/*
 * Wraps the view tree of R.layout.activity_my_calculator2 in typed fields: 21 buttons, two grids,
 * an input field, a list, a back image and a title bar. The inflate overloads build the tree and
 * hand it to bind, which looks up 30 required children one by one and passes them to the private
 * constructor. The first lookup that fails stops the chain and raises an exception naming that id,
 * so a returned binding always has every field set. Field declarations, constructor parameters,
 * lookups and the constructor call all follow one fixed order.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityMyCalculator2Binding implements ViewBinding {
  /**
   * Holds the object passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons b1 to b21 follow the string order of their names (b1, b10 to b19, b2, b20, b21, b3
   * to b9), not numeric order. The constructor parameters use the same order, so a new button must
   * go at the same position in the fields, the parameter list, the lookups and the constructor
   * call.
   */
  @NonNull
  public final Button b1;

  @NonNull
  public final Button b10;

  @NonNull
  public final Button b11;

  @NonNull
  public final Button b12;

  @NonNull
  public final Button b13;

  @NonNull
  public final Button b14;

  @NonNull
  public final Button b15;

  @NonNull
  public final Button b16;

  @NonNull
  public final Button b17;

  @NonNull
  public final Button b18;

  @NonNull
  public final Button b19;

  @NonNull
  public final Button b2;

  @NonNull
  public final Button b20;

  @NonNull
  public final Button b21;

  @NonNull
  public final Button b3;

  @NonNull
  public final Button b4;

  @NonNull
  public final Button b5;

  @NonNull
  public final Button b6;

  @NonNull
  public final Button b7;

  @NonNull
  public final Button b8;

  @NonNull
  public final Button b9;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView elementRecyclerView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final GridLayout numbGrid;

  @NonNull
  public final GridLayout rightGrid;

  @NonNull
  public final Button showBtn;

  @NonNull
  public final Button testBtn;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityMyCalculator2Binding(@NonNull LinearLayout rootView, @NonNull Button b1,
      @NonNull Button b10, @NonNull Button b11, @NonNull Button b12, @NonNull Button b13,
      @NonNull Button b14, @NonNull Button b15, @NonNull Button b16, @NonNull Button b17,
      @NonNull Button b18, @NonNull Button b19, @NonNull Button b2, @NonNull Button b20,
      @NonNull Button b21, @NonNull Button b3, @NonNull Button b4, @NonNull Button b5,
      @NonNull Button b6, @NonNull Button b7, @NonNull Button b8, @NonNull Button b9,
      @NonNull ImageView backImg, @NonNull RecyclerView elementRecyclerView,
      @NonNull EditText inputEditText, @NonNull GridLayout numbGrid, @NonNull GridLayout rightGrid,
      @NonNull Button showBtn, @NonNull Button testBtn, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b10 = b10;
    this.b11 = b11;
    this.b12 = b12;
    this.b13 = b13;
    this.b14 = b14;
    this.b15 = b15;
    this.b16 = b16;
    this.b17 = b17;
    this.b18 = b18;
    this.b19 = b19;
    this.b2 = b2;
    this.b20 = b20;
    this.b21 = b21;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.b7 = b7;
    this.b8 = b8;
    this.b9 = b9;
    this.backImg = backImg;
    this.elementRecyclerView = elementRecyclerView;
    this.inputEditText = inputEditText;
    this.numbGrid = numbGrid;
    this.rightGrid = rightGrid;
    this.showBtn = showBtn;
    this.testBtn = testBtn;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCalculator2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams; the
    // caller attaches and sizes the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCalculator2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the root get LayoutParams of the parent's
    // type, while attaching waits for the next step.
    View root = inflater.inflate(R.layout.activity_my_calculator2, parent, false);
    // Setting attachToParent needs a non-null parent; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCalculator2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because of the string order, if both b2 and b15 are missing the exception names b15, since
      // b15 is looked up before b2.
      id = R.id.b1;
      // The found view is cast to Button on assignment, so a view of another class under this id
      // throws ClassCastException here rather than being reported as missing.
      Button b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b10;
      Button b10 = ViewBindings.findChildViewById(rootView, id);
      if (b10 == null) {
        break missingId;
      }

      id = R.id.b11;
      Button b11 = ViewBindings.findChildViewById(rootView, id);
      if (b11 == null) {
        break missingId;
      }

      id = R.id.b12;
      Button b12 = ViewBindings.findChildViewById(rootView, id);
      if (b12 == null) {
        break missingId;
      }

      id = R.id.b13;
      Button b13 = ViewBindings.findChildViewById(rootView, id);
      if (b13 == null) {
        break missingId;
      }

      id = R.id.b14;
      Button b14 = ViewBindings.findChildViewById(rootView, id);
      if (b14 == null) {
        break missingId;
      }

      id = R.id.b15;
      Button b15 = ViewBindings.findChildViewById(rootView, id);
      if (b15 == null) {
        break missingId;
      }

      id = R.id.b16;
      Button b16 = ViewBindings.findChildViewById(rootView, id);
      if (b16 == null) {
        break missingId;
      }

      id = R.id.b17;
      Button b17 = ViewBindings.findChildViewById(rootView, id);
      if (b17 == null) {
        break missingId;
      }

      id = R.id.b18;
      Button b18 = ViewBindings.findChildViewById(rootView, id);
      if (b18 == null) {
        break missingId;
      }

      id = R.id.b19;
      Button b19 = ViewBindings.findChildViewById(rootView, id);
      if (b19 == null) {
        break missingId;
      }

      id = R.id.b2;
      Button b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b20;
      Button b20 = ViewBindings.findChildViewById(rootView, id);
      if (b20 == null) {
        break missingId;
      }

      id = R.id.b21;
      Button b21 = ViewBindings.findChildViewById(rootView, id);
      if (b21 == null) {
        break missingId;
      }

      id = R.id.b3;
      Button b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      Button b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      Button b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b6;
      Button b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.b7;
      Button b7 = ViewBindings.findChildViewById(rootView, id);
      if (b7 == null) {
        break missingId;
      }

      id = R.id.b8;
      Button b8 = ViewBindings.findChildViewById(rootView, id);
      if (b8 == null) {
        break missingId;
      }

      id = R.id.b9;
      Button b9 = ViewBindings.findChildViewById(rootView, id);
      if (b9 == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // RecyclerView here is the androidx class; the layout must use it or the assignment cast
      // fails.
      id = R.id.element_recycler_view;
      RecyclerView elementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (elementRecyclerView == null) {
        break missingId;
      }

      // This id is already camelCase, so the field keeps the id's name unchanged, while snake_case
      // ids such as numb_grid become camelCase fields.
      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.numb_grid;
      // The field type is android.widget.GridLayout, so a grid of another GridLayout class under
      // numb_grid would fail the cast on this line.
      GridLayout numbGrid = ViewBindings.findChildViewById(rootView, id);
      if (numbGrid == null) {
        break missingId;
      }

      id = R.id.right_grid;
      GridLayout rightGrid = ViewBindings.findChildViewById(rootView, id);
      if (rightGrid == null) {
        break missingId;
      }

      id = R.id.show_btn;
      Button showBtn = ViewBindings.findChildViewById(rootView, id);
      if (showBtn == null) {
        break missingId;
      }

      id = R.id.test_btn;
      Button testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The 30 arguments must match the constructor's parameter order exactly; the buttons follow
      // the same string order, b1 then b10 and on up to b9.
      return new ActivityMyCalculator2Binding((LinearLayout) rootView, b1, b10, b11, b12, b13, b14,
          b15, b16, b17, b18, b19, b2, b20, b21, b3, b4, b5, b6, b7, b8, b9, backImg,
          elementRecyclerView, inputEditText, numbGrid, rightGrid, showBtn, testBtn, titleRl);
    }
    // id still holds the lookup that broke out, e.g. R.id.title_rl if only the title bar is
    // absent, and getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
