/*
 * Binds the item_city_view layout, a LinearLayout root with one required address text view, and
 * exposes both. The inflate overloads create the tree and delegate to bind. bind returns the
 * binding when tv_item_address is found and otherwise throws a NullPointerException naming it.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemCityViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemAddress;

  private ItemCityViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemAddress) {
    this.rootView = rootView;
    this.tvItemAddress = tvItemAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so inflate returns the layout root for bind, and a non-null parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_city_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_item_address;
      TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ItemCityViewBinding((LinearLayout) rootView, tvItemAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is checked, so the message always names tv_item_address.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
