// Stand-in for Android-PickerView's option picker (the library is not served here). show() opens
// a plain list dialog for the first level, checked at the selected option; confirming it opens the
// next level's list while there is one (cities of the chosen province, and so on), and the last
// confirm reports the chosen positions to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final int[] selected = new int[3];
    private AlertDialog dialog;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 == null ? Collections.<T>emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void setSelectOptions(int option1) {
        selected[0] = option1;
        selected[1] = 0;
        selected[2] = 0;
    }

    public void show() {
        showLevel(0);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** The items of a level under the options chosen above it; empty when there are none. */
    private List<?> items(int level) {
        List<?> items = options1;
        if (level >= 1) items = options2 == null ? null : get(options2, selected[0]);
        if (level == 2) items = options3 == null ? null : get(get(options3, selected[0]), selected[1]);
        return items == null ? Collections.emptyList() : items;
    }

    private static <E> E get(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void showLevel(int level) {
        List<?> items = items(level);
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        selected[level] = Math.max(0, Math.min(selected[level], labels.length - 1));
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, labels.length == 0 ? -1 : selected[level], (d, which) -> selected[level] = which)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (level < 2 && !items(level + 1).isEmpty()) {
                        showLevel(level + 1);
                    } else {
                        if (level < 2) selected[level + 1] = 0;
                        if (level < 1) selected[2] = 0;
                        listener.onOptionsSelect(selected[0], selected[1], selected[2],
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE));
                    }
                });
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        dialog = builder.show();
    }
}
