/*
 * Checks that the custom RadioGroup matches children by value, whether the value was set in code
 * or read from an attribute: setValue checks the matching child, and getValue reports the checked
 * one.
 */
package net.ralrera.girlfriendcalculator.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import net.ralrera.girlfriendcalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RadioGroupTest
{
	@Test
	public void checksAndReadsChildByValue()
	{
		Context context = RuntimeEnvironment.getApplication();
		RadioGroup group = new RadioGroup(context);
		RadioButton coded = new RadioButton(context);
		coded.setValue("1");
		// The built attribute set supplies value as layout XML would.
		RadioButton fromXml = new RadioButton(context,
				Robolectric.buildAttributeSet().addAttribute(R.attr.value, "2").build());
		group.addView(coded);
		group.addView(fromXml);
		group.setValue("2");
		assertTrue(fromXml.isChecked());
		assertFalse(coded.isChecked());
		// Clicking moves the check, so getValue follows it.
		coded.performClick();
		assertEquals("1", group.getValue());
	}
}
