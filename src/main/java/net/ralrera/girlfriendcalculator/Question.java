package net.ralrera.girlfriendcalculator;

/**
 * One row of the questions table. type names the layout class (type + "QuestionLayout") and rule
 * is the JSON that class reads.
 */
public class Question
{
	private int id;
	private String type;
	private String question;
	private String rule;

	public void setId(int id)
	{
		this.id = id;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getQuestion()
	{
		return question;
	}

	public void setQuestion(String question)
	{
		this.question = question;
	}

	public String getRule()
	{
		return rule;
	}

	public void setRule(String rule)
	{
		this.rule = rule;
	}
}
