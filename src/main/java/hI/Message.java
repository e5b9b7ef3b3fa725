package hI;

import talvario.Reader;
import talvario.Writer;

/**
 * 'Message' represents a complete message element. A message is uniquely
 * identified by means of the 'Code' field. Concrete messages and their
 * corresponding codes are defined in a separate message codes table. Each
 * message consists of a collection ('zero' or more) of message fields from type
 * 'Remark'.
 * 
 */

public final class Message

{
	/**
	 * A unique message code identifies each message.
	 */
	public java.lang.String Code;

	/**
	 * A message consists of a collection of ('zero' or more) remarks.
	 */
	public Remark[] Remark;

	public Message() {
		this.Code = "";
		// The defaults are an empty code and a zero-length remark array, never null.
		this.Remark = new Remark[0];

	}

	public Message(java.lang.String Code, Remark[] Remark) {
		this.Code = Code;

		// Stored as given. A null Remark array is written as an empty sequence and reads back as a
		// zero-length array.
		this.Remark = Remark;

	}

	private final void doWrite_(Writer writer) {
		// Wire order is Code and then the remark sequence. The reading constructor must follow the
		// same order.
		writer.writeBeginOfStruct();

		{
			writer.writeString(this.Code);
		}
		{
			RemarkList.write_(writer, this.Remark);
		}

		writer.writeEndOfStruct();
	}

	public static void write_(Writer writer, Message value) {
		value.doWrite_(writer);
	}

	/**
	 * Constructs a struct from the channel.
	 */
	private Message(Reader reader) {
		reader.readBeginOfStruct();

		this.Code = reader.readString();
		this.Remark = RemarkList.read_(reader);

		reader.readEndOfStruct();
	}

	/**
	 * Constructs a struct from the channel.
	 */
	public static Message read_(Reader reader) {
		return new Message(reader);
	}

	public final static class Holder {
		public Message value;

		public Holder() {

			value = new Message();

		}

		public Holder(Message value) {
			this.value = value;
		}
	}
}
