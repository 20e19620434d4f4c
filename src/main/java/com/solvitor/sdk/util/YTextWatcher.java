/*
 * TextWatcher with empty bodies, so a listener overrides only the callback it needs.
 */
package com.solvitor.sdk.util;

import android.text.Editable;
import android.text.TextWatcher;

public class YTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
