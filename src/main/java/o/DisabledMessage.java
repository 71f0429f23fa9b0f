/*
 * Producer that returns whatever MessageHost.access$800 yields for the wrapped host.
 */
package o;

class DisabledMessage implements Producer
{
	private final MessageHost person;

	public DisabledMessage(final MessageHost person)
	{
		this.person = person;
	}

	@Override
	public Object invoke()
	{
		return MessageHost.access$800(person);
	}
}
