/*
 * Radio button holding a string value beside its label; the attribute constructor reads it from
 * the value attribute, while the plain one leaves it null until setValue is called.
 */
package net.ralrera.girlfriendcalculator.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import net.ralrera.girlfriendcalculator.R;

/**
 * RadioButton carrying a value, set in code or by the value XML attribute.
 *
 */
public class RadioButton extends android.widget.RadioButton {

	private String mValue;

	public RadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadioButton);
		mValue = a.getString(R.styleable.RadioButton_value);
		// The TypedArray must not be used after recycling.
		a.recycle();
	}

	public RadioButton(Context context) {
		super(context);
	}

	public void setValue(String value) {
		mValue = value;
	}

	public String getValue() {
		return mValue;
	}
}
