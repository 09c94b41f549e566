/*
 * A text field that shows a clear icon at its right edge while it has focus and holds text, and
 * empties itself when that icon is tapped. The field registers itself as its own touch, focus and
 * text listener. Because of that, the public setters for the touch and focus listeners are
 * overridden: they store the caller's listener in a field and forward events to it, instead of
 * replacing this class.
 */
package com.pelbenor.syzs.auth.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelbenor.syzs.auth.R;

public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener, View.OnTouchListener {

  /**
   * Its visible flag is the only record of whether the icon is shown; both the touch hit test and
   * setClearIconVisible read it.
   */
  private Drawable clearIcon;
  private OnTouchListener touchListener;
  private OnFocusChangeListener focusListener;

  public ClearEditText(Context context) {
    super(context);
    initClearIcon(context);
  }

  public ClearEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    initClearIcon(context);
  }

  public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initClearIcon(context);
  }

  private void initClearIcon(Context context) {
    // setCompoundDrawables draws with the bounds already on the drawable, so the icon's own size
    // is set here first.
    clearIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.auth_new_input_delete));
    clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    // A new drawable reports itself visible, so this call gets past the early return and leaves
    // the right slot empty.
    setClearIconVisible(false);
    // super setters are used because this class's own setters only store outside listeners.
    super.setOnTouchListener(this);
    super.setOnFocusChangeListener(this);
    super.addTextChangedListener(this);
  }

  private void setClearIconVisible(boolean visible) {
    // Returns early so the compound drawables are not set again when nothing changes.
    if (clearIcon.isVisible() == visible) return;
    clearIcon.setVisible(visible, false);
    Drawable[] compoundDrawables = getCompoundDrawables();
    // Only the right slot (index 2) is swapped; left, top and bottom drawables set elsewhere are
    // kept.
    setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? clearIcon : null,
        compoundDrawables[3]);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Text changes made while unfocused, such as setText from code, leave the icon hidden.
    if (isFocused()) {
      setClearIconVisible(s.length() > 0);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus && getText() != null) {
      setClearIconVisible(getText().length() > 0);
    } else {
      setClearIconVisible(false);
    }
    if (focusListener != null) {
      focusListener.onFocusChange(v, hasFocus);
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    int x = (int) event.getX();
    // The hit area spans the icon's width inward from the right padding: with width 600, right
    // padding 20 and icon width 48, any x above 532 counts.
    if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
      // Every event in the area is consumed so the caret does not move. The text clears only on
      // ACTION_UP, and the resulting onTextChanged then hides the icon while focused.
      if (event.getAction() == MotionEvent.ACTION_UP) {
        setText("");
      }
      return true;
    }
    // Outside the area, returning false when there is no outside listener lets normal editing
    // touch handling run.
    return touchListener != null && touchListener.onTouch(v, event);
  }

  @Override
  public void setOnTouchListener(OnTouchListener listener) {
    touchListener = listener;
  }

  @Override
  public void setOnFocusChangeListener(OnFocusChangeListener listener) {
    focusListener = listener;
  }
}
