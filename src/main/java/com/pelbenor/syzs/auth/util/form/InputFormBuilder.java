/*
 * Enables a button only while every registered input holds text. setButton and addInput collect
 * the targets and return this so calls can chain. build then attaches one shared TextWatcher to
 * every input and sets the initial state. Inputs added after build are not watched.
 */
package com.pelbenor.syzs.auth.util.form;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties a button to a set of inputs: after build() the button is enabled only while every input
 * holds text.
 */
public class InputFormBuilder {
    private final List<EditText> inputs = new ArrayList<>();
    private Button button;

    public InputFormBuilder(Activity activity) {
    }

    public InputFormBuilder setButton(Button button) {
        this.button = button;
        return this;
    }

    public InputFormBuilder addInput(EditText input) {
        inputs.add(input);
        return this;
    }

    /**
     * setButton must have been called first, because build ends by calling button.setEnabled. With
     * no inputs added, the loop in updateButton never runs and the button is enabled.
     */
    public void build() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButton();
            }
        };
        for (EditText input : inputs) {
            input.addTextChangedListener(watcher);
        }
        updateButton();
    }

    private void updateButton() {
        boolean filled = true;
        for (EditText input : inputs) {
            // Tests length, not trimmed text, so a field holding only spaces counts as filled. For
            // example, inputs "a" and "" leave filled false, and once the second holds " " the
            // button turns on.
            if (input.getText().length() == 0) {
                filled = false;
            }
        }
        button.setEnabled(filled);
    }
}
