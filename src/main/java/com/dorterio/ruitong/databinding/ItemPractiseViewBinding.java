/*
 * Wraps item_practise_view, whose root is a NestedScrollView, and exposes a ConstraintLayout, an
 * ImageView, a RecyclerView and three TextViews from inside it. Callers either inflate through one
 * of the overloads or call bind on a view that is already inflated. Both paths resolve all six
 * children once, in field order, so later code reads the fields directly. A binding exists only
 * when every child was found; a missing one surfaces as a NullPointerException naming its id.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemPractiseViewBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView so getRoot can return the concrete scroll container
   * instead of a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clT;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvPraNum;

  @NonNull
  public final TextView tvPraType;

  private ItemPractiseViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clT, @NonNull ImageView ivImage, @NonNull RecyclerView recycleView,
      @NonNull TextView tvItemTitle, @NonNull TextView tvPraNum, @NonNull TextView tvPraType) {
    this.rootView = rootView;
    this.clT = clT;
    this.ivImage = ivImage;
    this.recycleView = recycleView;
    this.tvItemTitle = tvItemTitle;
    this.tvPraNum = tvPraNum;
    this.tvPraType = tvPraType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPractiseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPractiseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root is what bind receives. addView is called only on
    // request and relies on parent being non-null in that case.
    View root = inflater.inflate(R.layout.item_practise_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPractiseViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first failure. If cl_t exists but iv_image does not, id still holds
    // iv_image when the block ends, and none of the later views is searched.
    missingId: {
      id = R.id.cl_t;
      ConstraintLayout clT = ViewBindings.findChildViewById(rootView, id);
      if (clT == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_pra_num;
      TextView tvPraNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraNum == null) {
        break missingId;
      }

      id = R.id.tv_pra_type;
      TextView tvPraType = ViewBindings.findChildViewById(rootView, id);
      if (tvPraType == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which is what makes the @NonNull
      // fields hold. The cast requires the root to be a NestedScrollView.
      return new ItemPractiseViewBinding((NestedScrollView) rootView, clT, ivImage, recycleView,
          tvItemTitle, tvPraNum, tvPraType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
