/*
 * Binds the fragment_strip_old_test layout to typed fields. It either inflates the layout or takes
 * a root view the caller already inflated, then looks up 139 child views by resource id. It passes
 * those views and the NestedScrollView root to a private constructor, which stores each one in a
 * final field. Both inflate overloads end in bind, and bind is the only caller of the constructor,
 * so an instance exists only when every lookup succeeded. The object holds no state beyond these
 * references, and getRoot simply hands back the root it was built from.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Holds one final reference per required view, so callers read views as fields instead of
 * searching the hierarchy each time. Every field is set once in the constructor and never
 * reassigned. The only public ways to obtain an instance are the static inflate and bind
 * factories.
 */
public final class FragmentStripOldTestBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to NestedScrollView, so the
   * layout's top-level element must be that class. This field is private and reaches callers only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of 60 CardView fields named cv followed by two or three digits. Each has a matching
   * constructor parameter and a lookup in bind under the R.id constant of the same name. They are
   * declared in text order, not numeric order, and the parameter list and the bind argument list
   * repeat that exact order.
   */
  @NonNull
  public final CardView cv11;

  /**
   * cv110 sorts right after cv11 because the names compare as text. A new field must take the same
   * position in the field list, the constructor's parameter list and the argument list in bind,
   * because arguments are matched by position only.
   */
  @NonNull
  public final CardView cv110;

  @NonNull
  public final CardView cv12;

  @NonNull
  public final CardView cv13;

  @NonNull
  public final CardView cv14;

  @NonNull
  public final CardView cv15;

  @NonNull
  public final CardView cv16;

  @NonNull
  public final CardView cv17;

  @NonNull
  public final CardView cv18;

  @NonNull
  public final CardView cv19;

  /**
   * Second block of ten CardView fields, prefix cv2. Like every block, it runs 1, 10, then 2
   * through 9.
   */
  @NonNull
  public final CardView cv21;

  @NonNull
  public final CardView cv210;

  @NonNull
  public final CardView cv22;

  @NonNull
  public final CardView cv23;

  @NonNull
  public final CardView cv24;

  @NonNull
  public final CardView cv25;

  @NonNull
  public final CardView cv26;

  @NonNull
  public final CardView cv27;

  @NonNull
  public final CardView cv28;

  @NonNull
  public final CardView cv29;

  /**
   * Third CardView block, prefix cv3, in the same 1, 10, 2 to 9 order as the blocks before it.
   */
  @NonNull
  public final CardView cv31;

  @NonNull
  public final CardView cv310;

  @NonNull
  public final CardView cv32;

  @NonNull
  public final CardView cv33;

  @NonNull
  public final CardView cv34;

  @NonNull
  public final CardView cv35;

  @NonNull
  public final CardView cv36;

  @NonNull
  public final CardView cv37;

  @NonNull
  public final CardView cv38;

  @NonNull
  public final CardView cv39;

  /**
   * Fourth CardView block, prefix cv4. Its order matches the constructor parameters one for one.
   */
  @NonNull
  public final CardView cv41;

  @NonNull
  public final CardView cv410;

  @NonNull
  public final CardView cv42;

  @NonNull
  public final CardView cv43;

  @NonNull
  public final CardView cv44;

  @NonNull
  public final CardView cv45;

  @NonNull
  public final CardView cv46;

  @NonNull
  public final CardView cv47;

  @NonNull
  public final CardView cv48;

  @NonNull
  public final CardView cv49;

  /**
   * Fifth CardView block, prefix cv5, same ordering rule.
   */
  @NonNull
  public final CardView cv51;

  @NonNull
  public final CardView cv510;

  @NonNull
  public final CardView cv52;

  @NonNull
  public final CardView cv53;

  @NonNull
  public final CardView cv54;

  @NonNull
  public final CardView cv55;

  @NonNull
  public final CardView cv56;

  @NonNull
  public final CardView cv57;

  @NonNull
  public final CardView cv58;

  @NonNull
  public final CardView cv59;

  /**
   * Sixth and last CardView block, prefix cv6. With it the numbered CardView fields total 60.
   */
  @NonNull
  public final CardView cv61;

  @NonNull
  public final CardView cv610;

  @NonNull
  public final CardView cv62;

  @NonNull
  public final CardView cv63;

  @NonNull
  public final CardView cv64;

  @NonNull
  public final CardView cv65;

  @NonNull
  public final CardView cv66;

  @NonNull
  public final CardView cv67;

  @NonNull
  public final CardView cv68;

  @NonNull
  public final CardView cv69;

  /**
   * First of 60 ImageView fields whose names mirror the CardView ones, with iv in place of cv and
   * in the same text order. bind looks these up only after all 60 cv lookups have returned
   * non-null.
   */
  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv110;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv13;

  @NonNull
  public final ImageView iv14;

  @NonNull
  public final ImageView iv15;

  @NonNull
  public final ImageView iv16;

  @NonNull
  public final ImageView iv17;

  @NonNull
  public final ImageView iv18;

  @NonNull
  public final ImageView iv19;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView iv210;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv23;

  @NonNull
  public final ImageView iv24;

  @NonNull
  public final ImageView iv25;

  @NonNull
  public final ImageView iv26;

  @NonNull
  public final ImageView iv27;

  @NonNull
  public final ImageView iv28;

  @NonNull
  public final ImageView iv29;

  @NonNull
  public final ImageView iv31;

  @NonNull
  public final ImageView iv310;

  @NonNull
  public final ImageView iv32;

  @NonNull
  public final ImageView iv33;

  @NonNull
  public final ImageView iv34;

  @NonNull
  public final ImageView iv35;

  @NonNull
  public final ImageView iv36;

  @NonNull
  public final ImageView iv37;

  @NonNull
  public final ImageView iv38;

  @NonNull
  public final ImageView iv39;

  @NonNull
  public final ImageView iv41;

  @NonNull
  public final ImageView iv410;

  @NonNull
  public final ImageView iv42;

  @NonNull
  public final ImageView iv43;

  @NonNull
  public final ImageView iv44;

  @NonNull
  public final ImageView iv45;

  @NonNull
  public final ImageView iv46;

  @NonNull
  public final ImageView iv47;

  @NonNull
  public final ImageView iv48;

  @NonNull
  public final ImageView iv49;

  @NonNull
  public final ImageView iv51;

  @NonNull
  public final ImageView iv510;

  @NonNull
  public final ImageView iv52;

  @NonNull
  public final ImageView iv53;

  @NonNull
  public final ImageView iv54;

  @NonNull
  public final ImageView iv55;

  @NonNull
  public final ImageView iv56;

  @NonNull
  public final ImageView iv57;

  @NonNull
  public final ImageView iv58;

  @NonNull
  public final ImageView iv59;

  @NonNull
  public final ImageView iv61;

  @NonNull
  public final ImageView iv610;

  @NonNull
  public final ImageView iv62;

  @NonNull
  public final ImageView iv63;

  @NonNull
  public final ImageView iv64;

  @NonNull
  public final ImageView iv65;

  @NonNull
  public final ImageView iv66;

  @NonNull
  public final ImageView iv67;

  @NonNull
  public final ImageView iv68;

  @NonNull
  public final ImageView iv69;

  /**
   * The only ConstraintLayout among the bound views. bind resolves it right after the last
   * numbered ImageView.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  /**
   * layoutLine1 through layoutLine6 are six LinearLayout fields. They are looked up in numeric
   * order, which here equals text order because each has a single digit.
   */
  @NonNull
  public final LinearLayout layoutLine1;

  @NonNull
  public final LinearLayout layoutLine2;

  @NonNull
  public final LinearLayout layoutLine3;

  @NonNull
  public final LinearLayout layoutLine4;

  @NonNull
  public final LinearLayout layoutLine5;

  @NonNull
  public final LinearLayout layoutLine6;

  /**
   * A LinearLayout. The field just below it, despite a similar name, is typed as a CardView.
   */
  @NonNull
  public final LinearLayout layoutNumber;

  /**
   * Declared as CardView, so code using layoutSelect gets CardView methods, and the element behind
   * layout_select must really be a CardView or bind fails on the cast.
   */
  @NonNull
  public final CardView layoutSelect;

  /**
   * LinearLayout bound under R.id.parent_layout_strip. Like every other child here, it is
   * required, and its absence stops bind.
   */
  @NonNull
  public final LinearLayout parentLayoutStrip;

  /**
   * selection0 through selection5 are six CardView fields numbered from 0, whereas the layoutLine
   * fields start at 1.
   */
  @NonNull
  public final CardView selection0;

  @NonNull
  public final CardView selection1;

  @NonNull
  public final CardView selection2;

  @NonNull
  public final CardView selection3;

  @NonNull
  public final CardView selection4;

  @NonNull
  public final CardView selection5;

  /**
   * LinearLayout bound under R.id.selection_block, checked right after the six selection cards.
   */
  @NonNull
  public final LinearLayout selectionBlock;

  /**
   * tvContent and tvValidate are the only TextView fields. They are bound last, and tvValidate's
   * lookup is the final check before construction.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvValidate;

  /**
   * Private and called only from bind, after every lookup has returned non-null, which is what
   * makes the NonNull annotations on all 140 parameters hold. Arguments are matched purely by
   * position, and long runs of neighbours share a type. Swapping two CardView or ImageView
   * arguments would therefore still compile, yet wire a field to the wrong view.
   */
  private FragmentStripOldTestBinding(@NonNull NestedScrollView rootView, @NonNull CardView cv11,
      @NonNull CardView cv110, @NonNull CardView cv12, @NonNull CardView cv13,
      @NonNull CardView cv14, @NonNull CardView cv15, @NonNull CardView cv16,
      @NonNull CardView cv17, @NonNull CardView cv18, @NonNull CardView cv19,
      @NonNull CardView cv21, @NonNull CardView cv210, @NonNull CardView cv22,
      @NonNull CardView cv23, @NonNull CardView cv24, @NonNull CardView cv25,
      @NonNull CardView cv26, @NonNull CardView cv27, @NonNull CardView cv28,
      @NonNull CardView cv29, @NonNull CardView cv31, @NonNull CardView cv310,
      @NonNull CardView cv32, @NonNull CardView cv33, @NonNull CardView cv34,
      @NonNull CardView cv35, @NonNull CardView cv36, @NonNull CardView cv37,
      @NonNull CardView cv38, @NonNull CardView cv39, @NonNull CardView cv41,
      @NonNull CardView cv410, @NonNull CardView cv42, @NonNull CardView cv43,
      @NonNull CardView cv44, @NonNull CardView cv45, @NonNull CardView cv46,
      @NonNull CardView cv47, @NonNull CardView cv48, @NonNull CardView cv49,
      @NonNull CardView cv51, @NonNull CardView cv510, @NonNull CardView cv52,
      @NonNull CardView cv53, @NonNull CardView cv54, @NonNull CardView cv55,
      @NonNull CardView cv56, @NonNull CardView cv57, @NonNull CardView cv58,
      @NonNull CardView cv59, @NonNull CardView cv61, @NonNull CardView cv610,
      @NonNull CardView cv62, @NonNull CardView cv63, @NonNull CardView cv64,
      @NonNull CardView cv65, @NonNull CardView cv66, @NonNull CardView cv67,
      @NonNull CardView cv68, @NonNull CardView cv69, @NonNull ImageView iv11,
      @NonNull ImageView iv110, @NonNull ImageView iv12, @NonNull ImageView iv13,
      @NonNull ImageView iv14, @NonNull ImageView iv15, @NonNull ImageView iv16,
      @NonNull ImageView iv17, @NonNull ImageView iv18, @NonNull ImageView iv19,
      @NonNull ImageView iv21, @NonNull ImageView iv210, @NonNull ImageView iv22,
      @NonNull ImageView iv23, @NonNull ImageView iv24, @NonNull ImageView iv25,
      @NonNull ImageView iv26, @NonNull ImageView iv27, @NonNull ImageView iv28,
      @NonNull ImageView iv29, @NonNull ImageView iv31, @NonNull ImageView iv310,
      @NonNull ImageView iv32, @NonNull ImageView iv33, @NonNull ImageView iv34,
      @NonNull ImageView iv35, @NonNull ImageView iv36, @NonNull ImageView iv37,
      @NonNull ImageView iv38, @NonNull ImageView iv39, @NonNull ImageView iv41,
      @NonNull ImageView iv410, @NonNull ImageView iv42, @NonNull ImageView iv43,
      @NonNull ImageView iv44, @NonNull ImageView iv45, @NonNull ImageView iv46,
      @NonNull ImageView iv47, @NonNull ImageView iv48, @NonNull ImageView iv49,
      @NonNull ImageView iv51, @NonNull ImageView iv510, @NonNull ImageView iv52,
      @NonNull ImageView iv53, @NonNull ImageView iv54, @NonNull ImageView iv55,
      @NonNull ImageView iv56, @NonNull ImageView iv57, @NonNull ImageView iv58,
      @NonNull ImageView iv59, @NonNull ImageView iv61, @NonNull ImageView iv610,
      @NonNull ImageView iv62, @NonNull ImageView iv63, @NonNull ImageView iv64,
      @NonNull ImageView iv65, @NonNull ImageView iv66, @NonNull ImageView iv67,
      @NonNull ImageView iv68, @NonNull ImageView iv69,
      @NonNull ConstraintLayout layoutInfo, @NonNull LinearLayout layoutLine1,
      @NonNull LinearLayout layoutLine2, @NonNull LinearLayout layoutLine3,
      @NonNull LinearLayout layoutLine4, @NonNull LinearLayout layoutLine5,
      @NonNull LinearLayout layoutLine6, @NonNull LinearLayout layoutNumber,
      @NonNull CardView layoutSelect, @NonNull LinearLayout parentLayoutStrip,
      @NonNull CardView selection0, @NonNull CardView selection1, @NonNull CardView selection2,
      @NonNull CardView selection3, @NonNull CardView selection4, @NonNull CardView selection5,
      @NonNull LinearLayout selectionBlock, @NonNull TextView tvContent,
      @NonNull TextView tvValidate) {
    // Plain reference assignments in declaration order. No view is configured here, so each field
    // points at the same object that lives in the inflated hierarchy.
    this.rootView = rootView;
    this.cv11 = cv11;
    this.cv110 = cv110;
    this.cv12 = cv12;
    this.cv13 = cv13;
    this.cv14 = cv14;
    this.cv15 = cv15;
    this.cv16 = cv16;
    this.cv17 = cv17;
    this.cv18 = cv18;
    this.cv19 = cv19;
    this.cv21 = cv21;
    this.cv210 = cv210;
    this.cv22 = cv22;
    this.cv23 = cv23;
    this.cv24 = cv24;
    this.cv25 = cv25;
    this.cv26 = cv26;
    this.cv27 = cv27;
    this.cv28 = cv28;
    this.cv29 = cv29;
    this.cv31 = cv31;
    this.cv310 = cv310;
    this.cv32 = cv32;
    this.cv33 = cv33;
    this.cv34 = cv34;
    this.cv35 = cv35;
    this.cv36 = cv36;
    this.cv37 = cv37;
    this.cv38 = cv38;
    this.cv39 = cv39;
    this.cv41 = cv41;
    this.cv410 = cv410;
    this.cv42 = cv42;
    this.cv43 = cv43;
    this.cv44 = cv44;
    this.cv45 = cv45;
    this.cv46 = cv46;
    this.cv47 = cv47;
    this.cv48 = cv48;
    this.cv49 = cv49;
    this.cv51 = cv51;
    this.cv510 = cv510;
    this.cv52 = cv52;
    this.cv53 = cv53;
    this.cv54 = cv54;
    this.cv55 = cv55;
    this.cv56 = cv56;
    this.cv57 = cv57;
    this.cv58 = cv58;
    this.cv59 = cv59;
    this.cv61 = cv61;
    this.cv610 = cv610;
    this.cv62 = cv62;
    this.cv63 = cv63;
    this.cv64 = cv64;
    this.cv65 = cv65;
    this.cv66 = cv66;
    this.cv67 = cv67;
    this.cv68 = cv68;
    this.cv69 = cv69;
    // The ImageView references are stored next, in the same text order as their field
    // declarations.
    this.iv11 = iv11;
    this.iv110 = iv110;
    this.iv12 = iv12;
    this.iv13 = iv13;
    this.iv14 = iv14;
    this.iv15 = iv15;
    this.iv16 = iv16;
    this.iv17 = iv17;
    this.iv18 = iv18;
    this.iv19 = iv19;
    this.iv21 = iv21;
    this.iv210 = iv210;
    this.iv22 = iv22;
    this.iv23 = iv23;
    this.iv24 = iv24;
    this.iv25 = iv25;
    this.iv26 = iv26;
    this.iv27 = iv27;
    this.iv28 = iv28;
    this.iv29 = iv29;
    this.iv31 = iv31;
    this.iv310 = iv310;
    this.iv32 = iv32;
    this.iv33 = iv33;
    this.iv34 = iv34;
    this.iv35 = iv35;
    this.iv36 = iv36;
    this.iv37 = iv37;
    this.iv38 = iv38;
    this.iv39 = iv39;
    this.iv41 = iv41;
    this.iv410 = iv410;
    this.iv42 = iv42;
    this.iv43 = iv43;
    this.iv44 = iv44;
    this.iv45 = iv45;
    this.iv46 = iv46;
    this.iv47 = iv47;
    this.iv48 = iv48;
    this.iv49 = iv49;
    this.iv51 = iv51;
    this.iv510 = iv510;
    this.iv52 = iv52;
    this.iv53 = iv53;
    this.iv54 = iv54;
    this.iv55 = iv55;
    this.iv56 = iv56;
    this.iv57 = iv57;
    this.iv58 = iv58;
    this.iv59 = iv59;
    this.iv61 = iv61;
    this.iv610 = iv610;
    this.iv62 = iv62;
    this.iv63 = iv63;
    this.iv64 = iv64;
    this.iv65 = iv65;
    this.iv66 = iv66;
    this.iv67 = iv67;
    this.iv68 = iv68;
    this.iv69 = iv69;
    // The remaining nineteen fields close the list: the layouts, the selection cards and the two
    // text views. Together with rootView and the 120 numbered views, that gives one assignment per
    // field, 140 in all.
    this.layoutInfo = layoutInfo;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.layoutLine3 = layoutLine3;
    this.layoutLine4 = layoutLine4;
    this.layoutLine5 = layoutLine5;
    this.layoutLine6 = layoutLine6;
    this.layoutNumber = layoutNumber;
    this.layoutSelect = layoutSelect;
    this.parentLayoutStrip = parentLayoutStrip;
    this.selection0 = selection0;
    this.selection1 = selection1;
    this.selection2 = selection2;
    this.selection3 = selection3;
    this.selection4 = selection4;
    this.selection5 = selection5;
    this.selectionBlock = selectionBlock;
    this.tvContent = tvContent;
    this.tvValidate = tvValidate;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers need no cast. It
   * returns the same object bind received, with no copy or lookup.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root gets no LayoutParams derived from a
   * parent, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentStripOldTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards. The view handed to
   * bind is therefore the layout's own root even when attaching, whereas letting the inflater
   * attach would make it return the parent instead.
   */
  @NonNull
  public static FragmentStripOldTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even without attaching, lets the inflater build LayoutParams for the root
    // from the parent's class. Layout attributes such as width and height on the root element then
    // take effect.
    View root = inflater.inflate(R.layout.fragment_strip_old_test, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent, the addView call
    // below throws a NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here. A layout lacking any required id therefore fails the same
    // way whether it was inflated here or by the caller.
    return bind(root);
  }

  /**
   * Builds a binding from an already-inflated hierarchy. Each lookup's result type is inferred
   * from the variable it is assigned to. An id that exists but sits on a view of another class
   * therefore fails with a ClassCastException at that lookup, rather than yielding null.
   */
  @NonNull
  public static FragmentStripOldTestBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block serves as a single early exit. break missingId jumps past the return to
    // the error code below, and id still holds the resource id of the lookup that failed, because
    // each id is written before its lookup.
    missingId: {
      // Writing id before the lookup is what lets the error path name the right view. If a
      // lookup's id were written only after its null check, a failure would report the id of the
      // previous, successfully found view.
      id = R.id.cv11;
      // Searches the hierarchy under rootView for a view with this id. It yields the matching
      // CardView, or null when no view there carries the id.
      CardView cv11 = ViewBindings.findChildViewById(rootView, id);
      if (cv11 == null) {
        // A null result ends all further lookups at once, so when several views are absent only
        // the first in this order is reported. For example, if both cv12 and iv12 were absent, the
        // error names cv12, and iv12 is never searched for.
        break missingId;
      }

      // cv110 is checked second, matching its place among the fields rather than coming
      // numerically after cv19.
      id = R.id.cv110;
      CardView cv110 = ViewBindings.findChildViewById(rootView, id);
      if (cv110 == null) {
        break missingId;
      }

      id = R.id.cv12;
      CardView cv12 = ViewBindings.findChildViewById(rootView, id);
      if (cv12 == null) {
        break missingId;
      }

      id = R.id.cv13;
      CardView cv13 = ViewBindings.findChildViewById(rootView, id);
      if (cv13 == null) {
        break missingId;
      }

      id = R.id.cv14;
      CardView cv14 = ViewBindings.findChildViewById(rootView, id);
      if (cv14 == null) {
        break missingId;
      }

      id = R.id.cv15;
      CardView cv15 = ViewBindings.findChildViewById(rootView, id);
      if (cv15 == null) {
        break missingId;
      }

      id = R.id.cv16;
      CardView cv16 = ViewBindings.findChildViewById(rootView, id);
      if (cv16 == null) {
        break missingId;
      }

      id = R.id.cv17;
      CardView cv17 = ViewBindings.findChildViewById(rootView, id);
      if (cv17 == null) {
        break missingId;
      }

      id = R.id.cv18;
      CardView cv18 = ViewBindings.findChildViewById(rootView, id);
      if (cv18 == null) {
        break missingId;
      }

      id = R.id.cv19;
      CardView cv19 = ViewBindings.findChildViewById(rootView, id);
      if (cv19 == null) {
        break missingId;
      }

      // The cv2 block begins, again in the order 21, 210, then 22 through 29.
      id = R.id.cv21;
      CardView cv21 = ViewBindings.findChildViewById(rootView, id);
      if (cv21 == null) {
        break missingId;
      }

      id = R.id.cv210;
      CardView cv210 = ViewBindings.findChildViewById(rootView, id);
      if (cv210 == null) {
        break missingId;
      }

      id = R.id.cv22;
      CardView cv22 = ViewBindings.findChildViewById(rootView, id);
      if (cv22 == null) {
        break missingId;
      }

      id = R.id.cv23;
      CardView cv23 = ViewBindings.findChildViewById(rootView, id);
      if (cv23 == null) {
        break missingId;
      }

      id = R.id.cv24;
      CardView cv24 = ViewBindings.findChildViewById(rootView, id);
      if (cv24 == null) {
        break missingId;
      }

      id = R.id.cv25;
      CardView cv25 = ViewBindings.findChildViewById(rootView, id);
      if (cv25 == null) {
        break missingId;
      }

      id = R.id.cv26;
      CardView cv26 = ViewBindings.findChildViewById(rootView, id);
      if (cv26 == null) {
        break missingId;
      }

      id = R.id.cv27;
      CardView cv27 = ViewBindings.findChildViewById(rootView, id);
      if (cv27 == null) {
        break missingId;
      }

      id = R.id.cv28;
      CardView cv28 = ViewBindings.findChildViewById(rootView, id);
      if (cv28 == null) {
        break missingId;
      }

      id = R.id.cv29;
      CardView cv29 = ViewBindings.findChildViewById(rootView, id);
      if (cv29 == null) {
        break missingId;
      }

      id = R.id.cv31;
      CardView cv31 = ViewBindings.findChildViewById(rootView, id);
      if (cv31 == null) {
        break missingId;
      }

      id = R.id.cv310;
      CardView cv310 = ViewBindings.findChildViewById(rootView, id);
      if (cv310 == null) {
        break missingId;
      }

      id = R.id.cv32;
      CardView cv32 = ViewBindings.findChildViewById(rootView, id);
      if (cv32 == null) {
        break missingId;
      }

      id = R.id.cv33;
      CardView cv33 = ViewBindings.findChildViewById(rootView, id);
      if (cv33 == null) {
        break missingId;
      }

      id = R.id.cv34;
      CardView cv34 = ViewBindings.findChildViewById(rootView, id);
      if (cv34 == null) {
        break missingId;
      }

      id = R.id.cv35;
      CardView cv35 = ViewBindings.findChildViewById(rootView, id);
      if (cv35 == null) {
        break missingId;
      }

      id = R.id.cv36;
      CardView cv36 = ViewBindings.findChildViewById(rootView, id);
      if (cv36 == null) {
        break missingId;
      }

      id = R.id.cv37;
      CardView cv37 = ViewBindings.findChildViewById(rootView, id);
      if (cv37 == null) {
        break missingId;
      }

      id = R.id.cv38;
      CardView cv38 = ViewBindings.findChildViewById(rootView, id);
      if (cv38 == null) {
        break missingId;
      }

      id = R.id.cv39;
      CardView cv39 = ViewBindings.findChildViewById(rootView, id);
      if (cv39 == null) {
        break missingId;
      }

      id = R.id.cv41;
      CardView cv41 = ViewBindings.findChildViewById(rootView, id);
      if (cv41 == null) {
        break missingId;
      }

      id = R.id.cv410;
      CardView cv410 = ViewBindings.findChildViewById(rootView, id);
      if (cv410 == null) {
        break missingId;
      }

      id = R.id.cv42;
      CardView cv42 = ViewBindings.findChildViewById(rootView, id);
      if (cv42 == null) {
        break missingId;
      }

      id = R.id.cv43;
      CardView cv43 = ViewBindings.findChildViewById(rootView, id);
      if (cv43 == null) {
        break missingId;
      }

      id = R.id.cv44;
      CardView cv44 = ViewBindings.findChildViewById(rootView, id);
      if (cv44 == null) {
        break missingId;
      }

      id = R.id.cv45;
      CardView cv45 = ViewBindings.findChildViewById(rootView, id);
      if (cv45 == null) {
        break missingId;
      }

      id = R.id.cv46;
      CardView cv46 = ViewBindings.findChildViewById(rootView, id);
      if (cv46 == null) {
        break missingId;
      }

      id = R.id.cv47;
      CardView cv47 = ViewBindings.findChildViewById(rootView, id);
      if (cv47 == null) {
        break missingId;
      }

      id = R.id.cv48;
      CardView cv48 = ViewBindings.findChildViewById(rootView, id);
      if (cv48 == null) {
        break missingId;
      }

      id = R.id.cv49;
      CardView cv49 = ViewBindings.findChildViewById(rootView, id);
      if (cv49 == null) {
        break missingId;
      }

      id = R.id.cv51;
      CardView cv51 = ViewBindings.findChildViewById(rootView, id);
      if (cv51 == null) {
        break missingId;
      }

      id = R.id.cv510;
      CardView cv510 = ViewBindings.findChildViewById(rootView, id);
      if (cv510 == null) {
        break missingId;
      }

      id = R.id.cv52;
      CardView cv52 = ViewBindings.findChildViewById(rootView, id);
      if (cv52 == null) {
        break missingId;
      }

      id = R.id.cv53;
      CardView cv53 = ViewBindings.findChildViewById(rootView, id);
      if (cv53 == null) {
        break missingId;
      }

      id = R.id.cv54;
      CardView cv54 = ViewBindings.findChildViewById(rootView, id);
      if (cv54 == null) {
        break missingId;
      }

      id = R.id.cv55;
      CardView cv55 = ViewBindings.findChildViewById(rootView, id);
      if (cv55 == null) {
        break missingId;
      }

      id = R.id.cv56;
      CardView cv56 = ViewBindings.findChildViewById(rootView, id);
      if (cv56 == null) {
        break missingId;
      }

      id = R.id.cv57;
      CardView cv57 = ViewBindings.findChildViewById(rootView, id);
      if (cv57 == null) {
        break missingId;
      }

      id = R.id.cv58;
      CardView cv58 = ViewBindings.findChildViewById(rootView, id);
      if (cv58 == null) {
        break missingId;
      }

      id = R.id.cv59;
      CardView cv59 = ViewBindings.findChildViewById(rootView, id);
      if (cv59 == null) {
        break missingId;
      }

      id = R.id.cv61;
      CardView cv61 = ViewBindings.findChildViewById(rootView, id);
      if (cv61 == null) {
        break missingId;
      }

      id = R.id.cv610;
      CardView cv610 = ViewBindings.findChildViewById(rootView, id);
      if (cv610 == null) {
        break missingId;
      }

      id = R.id.cv62;
      CardView cv62 = ViewBindings.findChildViewById(rootView, id);
      if (cv62 == null) {
        break missingId;
      }

      id = R.id.cv63;
      CardView cv63 = ViewBindings.findChildViewById(rootView, id);
      if (cv63 == null) {
        break missingId;
      }

      id = R.id.cv64;
      CardView cv64 = ViewBindings.findChildViewById(rootView, id);
      if (cv64 == null) {
        break missingId;
      }

      id = R.id.cv65;
      CardView cv65 = ViewBindings.findChildViewById(rootView, id);
      if (cv65 == null) {
        break missingId;
      }

      id = R.id.cv66;
      CardView cv66 = ViewBindings.findChildViewById(rootView, id);
      if (cv66 == null) {
        break missingId;
      }

      id = R.id.cv67;
      CardView cv67 = ViewBindings.findChildViewById(rootView, id);
      if (cv67 == null) {
        break missingId;
      }

      id = R.id.cv68;
      CardView cv68 = ViewBindings.findChildViewById(rootView, id);
      if (cv68 == null) {
        break missingId;
      }

      // Last numbered CardView. Once it passes, all 60 cv references exist as locals, though none
      // is stored until the constructor call at the end.
      id = R.id.cv69;
      CardView cv69 = ViewBindings.findChildViewById(rootView, id);
      if (cv69 == null) {
        break missingId;
      }

      // ImageView lookups repeat the same 60-name order with the iv prefix. Each result is cast to
      // ImageView, so an iv id reused on a view of another class stops bind here.
      id = R.id.iv11;
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv110;
      ImageView iv110 = ViewBindings.findChildViewById(rootView, id);
      if (iv110 == null) {
        break missingId;
      }

      id = R.id.iv12;
      ImageView iv12 = ViewBindings.findChildViewById(rootView, id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv13;
      ImageView iv13 = ViewBindings.findChildViewById(rootView, id);
      if (iv13 == null) {
        break missingId;
      }

      id = R.id.iv14;
      ImageView iv14 = ViewBindings.findChildViewById(rootView, id);
      if (iv14 == null) {
        break missingId;
      }

      id = R.id.iv15;
      ImageView iv15 = ViewBindings.findChildViewById(rootView, id);
      if (iv15 == null) {
        break missingId;
      }

      id = R.id.iv16;
      ImageView iv16 = ViewBindings.findChildViewById(rootView, id);
      if (iv16 == null) {
        break missingId;
      }

      id = R.id.iv17;
      ImageView iv17 = ViewBindings.findChildViewById(rootView, id);
      if (iv17 == null) {
        break missingId;
      }

      id = R.id.iv18;
      ImageView iv18 = ViewBindings.findChildViewById(rootView, id);
      if (iv18 == null) {
        break missingId;
      }

      id = R.id.iv19;
      ImageView iv19 = ViewBindings.findChildViewById(rootView, id);
      if (iv19 == null) {
        break missingId;
      }

      id = R.id.iv21;
      ImageView iv21 = ViewBindings.findChildViewById(rootView, id);
      if (iv21 == null) {
        break missingId;
      }

      id = R.id.iv210;
      ImageView iv210 = ViewBindings.findChildViewById(rootView, id);
      if (iv210 == null) {
        break missingId;
      }

      id = R.id.iv22;
      ImageView iv22 = ViewBindings.findChildViewById(rootView, id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv23;
      ImageView iv23 = ViewBindings.findChildViewById(rootView, id);
      if (iv23 == null) {
        break missingId;
      }

      id = R.id.iv24;
      ImageView iv24 = ViewBindings.findChildViewById(rootView, id);
      if (iv24 == null) {
        break missingId;
      }

      id = R.id.iv25;
      ImageView iv25 = ViewBindings.findChildViewById(rootView, id);
      if (iv25 == null) {
        break missingId;
      }

      id = R.id.iv26;
      ImageView iv26 = ViewBindings.findChildViewById(rootView, id);
      if (iv26 == null) {
        break missingId;
      }

      id = R.id.iv27;
      ImageView iv27 = ViewBindings.findChildViewById(rootView, id);
      if (iv27 == null) {
        break missingId;
      }

      id = R.id.iv28;
      ImageView iv28 = ViewBindings.findChildViewById(rootView, id);
      if (iv28 == null) {
        break missingId;
      }

      id = R.id.iv29;
      ImageView iv29 = ViewBindings.findChildViewById(rootView, id);
      if (iv29 == null) {
        break missingId;
      }

      id = R.id.iv31;
      ImageView iv31 = ViewBindings.findChildViewById(rootView, id);
      if (iv31 == null) {
        break missingId;
      }

      id = R.id.iv310;
      ImageView iv310 = ViewBindings.findChildViewById(rootView, id);
      if (iv310 == null) {
        break missingId;
      }

      id = R.id.iv32;
      ImageView iv32 = ViewBindings.findChildViewById(rootView, id);
      if (iv32 == null) {
        break missingId;
      }

      id = R.id.iv33;
      ImageView iv33 = ViewBindings.findChildViewById(rootView, id);
      if (iv33 == null) {
        break missingId;
      }

      id = R.id.iv34;
      ImageView iv34 = ViewBindings.findChildViewById(rootView, id);
      if (iv34 == null) {
        break missingId;
      }

      id = R.id.iv35;
      ImageView iv35 = ViewBindings.findChildViewById(rootView, id);
      if (iv35 == null) {
        break missingId;
      }

      id = R.id.iv36;
      ImageView iv36 = ViewBindings.findChildViewById(rootView, id);
      if (iv36 == null) {
        break missingId;
      }

      id = R.id.iv37;
      ImageView iv37 = ViewBindings.findChildViewById(rootView, id);
      if (iv37 == null) {
        break missingId;
      }

      id = R.id.iv38;
      ImageView iv38 = ViewBindings.findChildViewById(rootView, id);
      if (iv38 == null) {
        break missingId;
      }

      id = R.id.iv39;
      ImageView iv39 = ViewBindings.findChildViewById(rootView, id);
      if (iv39 == null) {
        break missingId;
      }

      id = R.id.iv41;
      ImageView iv41 = ViewBindings.findChildViewById(rootView, id);
      if (iv41 == null) {
        break missingId;
      }

      id = R.id.iv410;
      ImageView iv410 = ViewBindings.findChildViewById(rootView, id);
      if (iv410 == null) {
        break missingId;
      }

      id = R.id.iv42;
      ImageView iv42 = ViewBindings.findChildViewById(rootView, id);
      if (iv42 == null) {
        break missingId;
      }

      id = R.id.iv43;
      ImageView iv43 = ViewBindings.findChildViewById(rootView, id);
      if (iv43 == null) {
        break missingId;
      }

      id = R.id.iv44;
      ImageView iv44 = ViewBindings.findChildViewById(rootView, id);
      if (iv44 == null) {
        break missingId;
      }

      id = R.id.iv45;
      ImageView iv45 = ViewBindings.findChildViewById(rootView, id);
      if (iv45 == null) {
        break missingId;
      }

      id = R.id.iv46;
      ImageView iv46 = ViewBindings.findChildViewById(rootView, id);
      if (iv46 == null) {
        break missingId;
      }

      id = R.id.iv47;
      ImageView iv47 = ViewBindings.findChildViewById(rootView, id);
      if (iv47 == null) {
        break missingId;
      }

      id = R.id.iv48;
      ImageView iv48 = ViewBindings.findChildViewById(rootView, id);
      if (iv48 == null) {
        break missingId;
      }

      id = R.id.iv49;
      ImageView iv49 = ViewBindings.findChildViewById(rootView, id);
      if (iv49 == null) {
        break missingId;
      }

      id = R.id.iv51;
      ImageView iv51 = ViewBindings.findChildViewById(rootView, id);
      if (iv51 == null) {
        break missingId;
      }

      id = R.id.iv510;
      ImageView iv510 = ViewBindings.findChildViewById(rootView, id);
      if (iv510 == null) {
        break missingId;
      }

      id = R.id.iv52;
      ImageView iv52 = ViewBindings.findChildViewById(rootView, id);
      if (iv52 == null) {
        break missingId;
      }

      id = R.id.iv53;
      ImageView iv53 = ViewBindings.findChildViewById(rootView, id);
      if (iv53 == null) {
        break missingId;
      }

      id = R.id.iv54;
      ImageView iv54 = ViewBindings.findChildViewById(rootView, id);
      if (iv54 == null) {
        break missingId;
      }

      id = R.id.iv55;
      ImageView iv55 = ViewBindings.findChildViewById(rootView, id);
      if (iv55 == null) {
        break missingId;
      }

      id = R.id.iv56;
      ImageView iv56 = ViewBindings.findChildViewById(rootView, id);
      if (iv56 == null) {
        break missingId;
      }

      id = R.id.iv57;
      ImageView iv57 = ViewBindings.findChildViewById(rootView, id);
      if (iv57 == null) {
        break missingId;
      }

      id = R.id.iv58;
      ImageView iv58 = ViewBindings.findChildViewById(rootView, id);
      if (iv58 == null) {
        break missingId;
      }

      id = R.id.iv59;
      ImageView iv59 = ViewBindings.findChildViewById(rootView, id);
      if (iv59 == null) {
        break missingId;
      }

      id = R.id.iv61;
      ImageView iv61 = ViewBindings.findChildViewById(rootView, id);
      if (iv61 == null) {
        break missingId;
      }

      id = R.id.iv610;
      ImageView iv610 = ViewBindings.findChildViewById(rootView, id);
      if (iv610 == null) {
        break missingId;
      }

      id = R.id.iv62;
      ImageView iv62 = ViewBindings.findChildViewById(rootView, id);
      if (iv62 == null) {
        break missingId;
      }

      id = R.id.iv63;
      ImageView iv63 = ViewBindings.findChildViewById(rootView, id);
      if (iv63 == null) {
        break missingId;
      }

      id = R.id.iv64;
      ImageView iv64 = ViewBindings.findChildViewById(rootView, id);
      if (iv64 == null) {
        break missingId;
      }

      id = R.id.iv65;
      ImageView iv65 = ViewBindings.findChildViewById(rootView, id);
      if (iv65 == null) {
        break missingId;
      }

      id = R.id.iv66;
      ImageView iv66 = ViewBindings.findChildViewById(rootView, id);
      if (iv66 == null) {
        break missingId;
      }

      id = R.id.iv67;
      ImageView iv67 = ViewBindings.findChildViewById(rootView, id);
      if (iv67 == null) {
        break missingId;
      }

      id = R.id.iv68;
      ImageView iv68 = ViewBindings.findChildViewById(rootView, id);
      if (iv68 == null) {
        break missingId;
      }

      // Last numbered ImageView. Next come the layout, selection and text views, whose ids use
      // underscores.
      id = R.id.iv69;
      ImageView iv69 = ViewBindings.findChildViewById(rootView, id);
      if (iv69 == null) {
        break missingId;
      }

      // The R.id constants from here on are written with underscores, such as layout_info, while
      // the local and field names are camel case. The constant must match the id declared in the
      // layout exactly.
      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // The six line layouts are checked in numeric order, layout_line1 to layout_line6, each as a
      // LinearLayout.
      id = R.id.layout_line1;
      LinearLayout layoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = R.id.layout_line2;
      LinearLayout layoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine2 == null) {
        break missingId;
      }

      id = R.id.layout_line3;
      LinearLayout layoutLine3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine3 == null) {
        break missingId;
      }

      id = R.id.layout_line4;
      LinearLayout layoutLine4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine4 == null) {
        break missingId;
      }

      id = R.id.layout_line5;
      LinearLayout layoutLine5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine5 == null) {
        break missingId;
      }

      id = R.id.layout_line6;
      LinearLayout layoutLine6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine6 == null) {
        break missingId;
      }

      // LinearLayout under R.id.layout_number. It is required like the rest, so its absence ends
      // bind with an error naming it.
      id = R.id.layout_number;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      // Looked up as a CardView even though its id starts with layout_. The declared type here and
      // in the field must match the element's actual class.
      id = R.id.layout_select;
      CardView layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      // Resolved by id like every other child. Its place in the hierarchy does not matter, as long
      // as it lies under rootView.
      id = R.id.parent_layout_strip;
      LinearLayout parentLayoutStrip = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutStrip == null) {
        break missingId;
      }

      // selection0 to selection5 are six CardView lookups. A layout defining only selection0
      // through selection4 would stop at selection5 and report it by name.
      id = R.id.selection0;
      CardView selection0 = ViewBindings.findChildViewById(rootView, id);
      if (selection0 == null) {
        break missingId;
      }

      id = R.id.selection1;
      CardView selection1 = ViewBindings.findChildViewById(rootView, id);
      if (selection1 == null) {
        break missingId;
      }

      id = R.id.selection2;
      CardView selection2 = ViewBindings.findChildViewById(rootView, id);
      if (selection2 == null) {
        break missingId;
      }

      id = R.id.selection3;
      CardView selection3 = ViewBindings.findChildViewById(rootView, id);
      if (selection3 == null) {
        break missingId;
      }

      id = R.id.selection4;
      CardView selection4 = ViewBindings.findChildViewById(rootView, id);
      if (selection4 == null) {
        break missingId;
      }

      id = R.id.selection5;
      CardView selection5 = ViewBindings.findChildViewById(rootView, id);
      if (selection5 == null) {
        break missingId;
      }

      // LinearLayout under R.id.selection_block, looked up after all six selection cards.
      id = R.id.selection_block;
      LinearLayout selectionBlock = ViewBindings.findChildViewById(rootView, id);
      if (selectionBlock == null) {
        break missingId;
      }

      // First of the two TextView lookups. An element with this id that is not a TextView fails on
      // the cast.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_validate is the last required view. Passing this check means all 139 lookups succeeded,
      // and control reaches the constructor call.
      id = R.id.tv_validate;
      TextView tvValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidate == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView only now, after every child was found. A root of
      // another class therefore fails with a ClassCastException rather than the absent-view error.
      // The arguments must stay in the constructor's exact parameter order.
      return new FragmentStripOldTestBinding((NestedScrollView) rootView, cv11, cv110, cv12, cv13,
          cv14, cv15, cv16, cv17, cv18, cv19, cv21, cv210, cv22, cv23, cv24, cv25, cv26, cv27, cv28,
          cv29, cv31, cv310, cv32, cv33, cv34, cv35, cv36, cv37, cv38, cv39, cv41, cv410, cv42, cv43,
          cv44, cv45, cv46, cv47, cv48, cv49, cv51, cv510, cv52, cv53, cv54, cv55, cv56, cv57, cv58,
          cv59, cv61, cv610, cv62, cv63, cv64, cv65, cv66, cv67, cv68, cv69, iv11, iv110, iv12, iv13,
          iv14, iv15, iv16, iv17, iv18, iv19, iv21, iv210, iv22, iv23, iv24, iv25, iv26, iv27, iv28,
          iv29, iv31, iv310, iv32, iv33, iv34, iv35, iv36, iv37, iv38, iv39, iv41, iv410, iv42, iv43,
          iv44, iv45, iv46, iv47, iv48, iv49, iv51, iv510, iv52, iv53, iv54, iv55, iv56, iv57, iv58,
          iv59, iv61, iv610, iv62, iv63, iv64, iv65, iv66, iv67, iv68, iv69, layoutInfo, layoutLine1,
          layoutLine2, layoutLine3, layoutLine4, layoutLine5, layoutLine6, layoutNumber, layoutSelect,
          parentLayoutStrip, selection0, selection1, selection2, selection3, selection4, selection5,
          selectionBlock, tvContent, tvValidate);
    }
    // Reached only through a break, never after the return. getResourceName turns the numeric id
    // into a name of the form package:type/entry, so an absent cv12 would be reported with a name
    // ending in id/cv12.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with the resolved name appended. The failure therefore names
    // the absent view at binding time, instead of surfacing later as a null field in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
