// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): up to three wheels of items, either
// linked (each level's list depends on the items chosen above it) or independent (setNPicker); confirm reports the indexes.
// An item shows its getPickerViewText() when it has one, else its toString().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private boolean linked;
    private List<T> n2;
    private List<T> n3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(options.cyclic1);
        wheel2 = addWheel(options.cyclic2);
        wheel3 = addWheel(options.cyclic3);
        wheel1.setOnValueChangedListener((p, o, n) -> {
            if (linked) {
                refreshLinked(n, 0, 0);
            }
        });
        wheel2.setOnValueChangedListener((p, o, n) -> {
            if (linked) {
                refreshLinked(wheel1.getValue(), n, 0);
            }
        });
        fill(wheel1, null, 0);
        fill(wheel2, null, 0);
        fill(wheel3, null, 0);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(wheel1, texts(items1), options.option1);
        refreshLinked(wheel1.getValue(), options.option2, options.option3);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        n2 = options2Items;
        n3 = options3Items;
        fill(wheel1, texts(options1Items), options.option1);
        fill(wheel2, texts(options2Items), options.option2);
        fill(wheel3, texts(options3Items), options.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        if (items1 == null) {
            return;
        }
        if (linked) {
            setPicker(items1, items2, items3);
        } else {
            setNPicker(items1, n2, n3);
        }
    }

    private void refreshLinked(int i1, int i2, int i3) {
        List<T> level2 = items2 != null && i1 < items2.size() ? items2.get(i1) : null;
        fill(wheel2, texts(level2), i2);
        List<List<T>> level3s = items3 != null && i1 < items3.size() ? items3.get(i1) : null;
        int j = wheel2.getValue();
        List<T> level3 = level3s != null && j < level3s.size() ? level3s.get(j) : null;
        fill(wheel3, texts(level3), i3);
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return null;
        }
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = text(items.get(i));
        }
        return out;
    }

    /**
     * The library shows getPickerViewText() only for items that implement its IPickerViewData
     * interface. The stub looks up a public getPickerViewText() by reflection on any item. It
     * falls back to toString() when the lookup or the call fails.
     */
    private static String text(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(m.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}
