package hI;

import talvario.Reader;
import talvario.Writer;

/**
 * 'Status' represents the status element of a service. The status includes all
 * information about the failure or success of a certain request.
 * 
 */

public final class Status

{
	public int GeneralStatus;

	public Message[] Messages;

	public Status() {
		// The defaults are GeneralStatus 0 and a zero-length message array, never null.
		this.GeneralStatus = 0;
		this.Messages = new Message[0];

	}

	public Status(int GeneralStatus, Message[] Messages) {
		this.GeneralStatus = GeneralStatus;

		this.Messages = Messages;

	}

	private final void doWrite_(Writer writer) {
		// Wire order is the int GeneralStatus and then the message sequence. The reading
		// constructor must match that order. A null Messages array writes as an empty sequence.
		writer.writeBeginOfStruct();

		{
			writer.writeInt(this.GeneralStatus);
		}
		{
			MessageList.write_(writer, this.Messages);
		}

		writer.writeEndOfStruct();
	}

	public static void write_(Writer writer, Status value) {
		value.doWrite_(writer);
	}

	/**
	 * Constructs a struct from the channel.
	 */
	private Status(Reader reader) {
		reader.readBeginOfStruct();

		this.GeneralStatus = reader.readInt();
		this.Messages = MessageList.read_(reader);

		reader.readEndOfStruct();
	}

	/**
	 * Constructs a struct from the channel.
	 */
	public static Status read_(Reader reader) {
		return new Status(reader);
	}

	public final static class Holder {
		public Status value;

		public Holder() {

			value = new Status();

		}

		public Holder(Status value) {
			this.value = value;
		}
	}
}
