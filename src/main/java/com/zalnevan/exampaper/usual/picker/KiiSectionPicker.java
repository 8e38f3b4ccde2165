package com.zalnevan.exampaper.usual.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import picker.ExamTypeValue;

/**
 * A wheel picker over a list of {@link ExamTypeValue}: shows their names, selects by name and
 * reports the selected value.
 */
public class KiiSectionPicker extends NumberPicker {

    private List<ExamTypeValue> values = new ArrayList<>();

    public KiiSectionPicker(Context context) {
        super(context);
    }

    public KiiSectionPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KiiSectionPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the names of the values; the wheel's range becomes 0 .. size - 1. */
    public void setDisplayedValues(@Nullable List<ExamTypeValue> list) {
        values = list == null ? new ArrayList<>() : new ArrayList<>(list);
        String[] names = new String[values.size()];
        for (int i = 0; i < names.length; i++) {
            String name = values.get(i).getName();
            names[i] = name == null ? "" : name;
        }
        setDisplayedValues((String[]) null);
        setMinValue(0);
        setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) {
            setDisplayedValues(names);
        }
    }

    /** Selects the value shown under this name; an unknown name keeps the selection. */
    public void setValue(@Nullable String name) {
        for (int i = 0; i < values.size(); i++) {
            String current = values.get(i).getName();
            if (current != null && current.equals(name)) {
                setValue(i);
                return;
            }
        }
    }

    @Nullable
    public ExamTypeValue getCurrentValue() {
        int index = getValue();
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }
}
