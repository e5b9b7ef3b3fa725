package hI;

/**
 * 'MessageList' is a collection of ('zero' or more) messages. A message
 * represents a complete message element uniquely identified and concrete
 * message and their corresponding definitions are defined in a separate message
 * codes table. You can access or alter its contents like any other array by
 * using the index notation.
 * 
 */

public final class MessageList

{

	// utility class
	private MessageList() {
		// does nothing
	}

	// write
	public static void write_(talvario.Writer writer, Message values[]) {

		writer.writeBeginOfSequence();

		// A null array writes as an empty sequence. Each element must be non-null, because
		// Message.write_ dereferences it.
		if (values != null) {

			for (int i = 0; i != values.length; i++) {
				Message.write_(writer, values[i]);
			}
		}

		writer.writeEndOfSequence();
	}

	// read
	public static Message[] read_(talvario.Reader reader) {
		int index = 0;
		Message elements[] = new Message[0];
		Message extended[];

		reader.readBeginOfSequence();

		while (!reader.atEndOfSequence()) {

			if (index == elements.length) { // capacity exceeded

				// Capacity grows as index * 2 + 15: 0, 15, 45, 105. Reading 20 messages allocates
				// 15 and then 45 slots before the trim.
				extended = new Message[index * 2 + 15];

				System.arraycopy(elements, 0, extended, 0, index);

				elements = extended;
			}

			elements[index] = Message.read_(reader);

			++index;
		}

		reader.readEndOfSequence();

		// The trim makes the length equal the count. An empty sequence returns the initial
		// zero-length array.
		if (index != elements.length) { // reduce to fit:

			extended = new Message[index];

			System.arraycopy(elements, 0, extended, 0, index);

			elements = extended;
		}

		return elements; // postcondition: (index == elements.length)
	}

	public final static class Holder {
		public Message[] value;

		public Holder() {
			value = new Message[0];
		}

		public Holder(Message[] value) {
			this.value = value;
		}
	}
}
