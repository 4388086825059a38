/*
 * Message with a bit field, text and bytes. Class initialization creates and registers a default
 * instance. invokeOperation maps the index from MiscUtils.methodIndex to a new instance, the
 * default instance, a field table, a method invoker or a shared parser.
 */
package unnamed;

public final class ProtoMessage3 extends MessageBase
{
	private int bitField0;
	private String text = "";
	private ByteSequence data = ByteSequence.EMPTY;

	static
	{
		ProtoMessage3 instance = new ProtoMessage3();
		DEFAULT_INSTANCE = instance;
		MessageBase.registerDefault(ProtoMessage3.class, instance);
	}

	private static final ProtoMessage3 DEFAULT_INSTANCE;

	private static volatile MessageParser PARSER;

	// Performs the generated message operation selected by its index
	@Override
	public final Object invokeOperation(int operation, MessageBase message)
	{
		int opcode = MiscUtils.methodIndex(operation);
		if (opcode != 0)
		{
			if (opcode != 2)
			{
				if (opcode != 3)
				{
					if (opcode != 4)
					{
						if (opcode != 5)
						{
							if (opcode != 6)
							{
								// Index 1, or any value outside 0 and 2 to 6, ends here and throws
								// NullPointerException.
								throw null;
							}
							MessageParser parser = PARSER;
							// PARSER is volatile and rechecked inside the class lock, so
							// concurrent callers create at most one parser and then share it.
							if (parser == null)
							{
								synchronized (ProtoMessage3.class)
								{
									parser = PARSER;
									if (parser == null)
									{
										parser = new LazyParser(DEFAULT_INSTANCE);
										PARSER = parser;
									}
								}
							}
							return parser;
						}
						return DEFAULT_INSTANCE;
					}
					return new MethodInvoker(DEFAULT_INSTANCE);
				}
				return new ProtoMessage3();
			}
			return new FieldInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
		}
		return (byte) 1;
	}
}
