/*
 * Checks DbHelper against the questions table shipped with the app: ids up to 5 exist and 6 does
 * not, and fetch returns the stored type, text and JSON rule of a row.
 */
package net.ralrera.girlfriendcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest
{
	@Test
	public void findsQuestionsByIdInFilledTable()
	{
		DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
		assertTrue(db.exists(5));
		assertFalse(db.exists(6));
		assertEquals("Radio", db.fetchAll().get(4).getType());
		Question q = db.fetch(2);
		assertEquals("NumericRange", q.getType());
		assertEquals("How many hours a week do you spend together?", q.getQuestion());
		assertTrue(q.getRule().contains("\"rangeHigh\": 40"));
		// A missing id still yields a Question, with a null type.
		assertNull(db.fetch(6).getType());
		db.close();
	}
}
