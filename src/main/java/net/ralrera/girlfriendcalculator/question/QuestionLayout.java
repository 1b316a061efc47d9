/*
 * Adds the Question a view shows and calculateValue(), which gives the points Calculator adds to
 * its start value for this answer.
 */
package net.ralrera.girlfriendcalculator.question;

import android.content.Context;

import net.ralrera.girlfriendcalculator.Question;

public abstract class QuestionLayout extends AbstractLayout
{
	protected Question question;
	
	public QuestionLayout(Context context, Question question)
	{
		super(context);
		this.question = question;
	}
	
	public abstract int calculateValue();
}
