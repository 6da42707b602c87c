// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): instead of wheels,
// show() lists the options in a platform single-choice dialog (IPickerViewData items by
// getPickerViewText(), others by toString()). With two levels the first choice opens a second
// dialog with that item's sub-options. Confirming calls onOptionsSelect with the chosen indexes;
// cancelling calls nothing.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final String submitText;
    private final String cancelText;
    private final int submitColor;
    private final int cancelColor;
    private final int option1;
    private final int option2;
    private final boolean outSideCancelable;

    private List<T> options1Items;
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             String submitText, String cancelText, int submitColor, int cancelColor,
                             int option1, int option2, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
        this.option1 = option1;
        this.option2 = option2;
        this.outSideCancelable = outSideCancelable;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    public void show() {
        if (options1Items == null) {
            return;
        }
        showLevel(titleText, options1Items, option1, new Chosen() {
            @Override
            public void onChosen(final int index1, Button submit) {
                final List<T> subItems = options2Items != null && index1 < options2Items.size()
                        ? options2Items.get(index1) : null;
                if (subItems == null || subItems.isEmpty()) {
                    if (listener != null) {
                        listener.onOptionsSelect(index1, 0, 0, submit);
                    }
                    return;
                }
                // The second level is a separate dialog here, so cancelling it after the first
                // choice reports nothing, whereas the library's linked wheels confirm both levels
                // with one submit.
                showLevel(label(options1Items.get(index1)), subItems, index1 == option1 ? option2 : 0, new Chosen() {
                    @Override
                    public void onChosen(int index2, Button submit) {
                        if (listener != null) {
                            listener.onOptionsSelect(index1, index2, 0, submit);
                        }
                    }
                });
            }
        });
    }

    private interface Chosen {
        void onChosen(int index, Button submit);
    }

    private void showLevel(String title, List<?> items, int selected, final Chosen chosen) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(items.get(i));
        }
        int checked = selected >= 0 && selected < labels.length ? selected : (labels.length > 0 ? 0 : -1);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, checked, null)
                .setNegativeButton(cancelText, null);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(submitText, null);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
        final Button submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (submitColor != 0) {
            submit.setTextColor(submitColor);
        }
        if (cancelColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListView list = dialog.getListView();
                int index = list.getCheckedItemPosition();
                if (index == ListView.INVALID_POSITION) {
                    return;
                }
                dialog.dismiss();
                chosen.onChosen(index, submit);
            }
        });
    }

    private static String label(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }
}
