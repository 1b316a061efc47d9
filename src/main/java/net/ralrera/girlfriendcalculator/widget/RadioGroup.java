package net.ralrera.girlfriendcalculator.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RadioButton group whose selection is read and set by value.
 *
 */
public class RadioGroup extends android.widget.RadioGroup {

	private String mValue;

	public RadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RadioGroup(Context context) {
		super(context);
	}

	public void setChildValue() {
		final int radioCount = getChildCount();
		for (int i = 0; i < radioCount; i++) {
			// Every child must be this package's RadioButton, or the cast throws.
			final RadioButton r = (RadioButton) getChildAt(i);
			// A value matching no child leaves all unchecked; a child with a null value throws
			// here.
			if (r.getValue().equals(mValue)) {
				r.setChecked(true);
			} else {
				r.setChecked(false);
			}
		}
	}
	
	public void getChildValue() {
		final int radioCount = getChildCount();
		for (int i = 0; i < radioCount; i++) {
			final RadioButton r = (RadioButton) getChildAt(i);
			if (r.isChecked()) {
				// If none is checked, the previous value is kept.
				mValue = r.getValue();
			}
		}
	}

	/**
	 * Set the selected child, by its value.
	 * 
	 * @param value
	 * The value to set.
	 */
	public void setValue(String value) {
		mValue = value;
		setChildValue();
	}

	/**
	 * Current selected value.
	 * 
	 * @return The current value.
	 */
	public String getValue() {
		getChildValue();
		return mValue;
	}
}
