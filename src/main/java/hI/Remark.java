package hI;

import talvario.Reader;
import talvario.Writer;

/**
 * 'Remark' is an element of a message. A Remark contains information about an
 * occurence of an event.
 * 
 */

public final class Remark

{
	/**
	 * The successful completion of an activity, for example may trigger the
	 * remark type to a warning just because a value is suspect.
	 */
	public java.lang.String type;

	/**
	 * Contains some information to a remark type.
	 */
	public java.lang.String value;

	public Remark() {
		// The defaults are empty strings rather than null.
		this.type = "";
		this.value = "";

	}

	public Remark(java.lang.String type, java.lang.String value) {
		this.type = type;

		this.value = value;

	}

	private final void doWrite_(Writer writer) {
		// Wire order is type and then value. The reading constructor must read the fields in the
		// same order, since both are strings and a swap goes undetected.
		writer.writeBeginOfStruct();

		{
			writer.writeString(this.type);
		}
		{
			writer.writeString(this.value);
		}

		writer.writeEndOfStruct();
	}

	public static void write_(Writer writer, Remark value) {
		value.doWrite_(writer);
	}

	/**
	 * Constructs a struct from the channel.
	 */
	private Remark(Reader reader) {
		reader.readBeginOfStruct();

		this.type = reader.readString();
		this.value = reader.readString();

		reader.readEndOfStruct();
	}

	/**
	 * Constructs a struct from the channel.
	 */
	public static Remark read_(Reader reader) {
		return new Remark(reader);
	}

	public final static class Holder {
		public Remark value;

		public Holder() {

			value = new Remark();

		}

		public Holder(Remark value) {
			this.value = value;
		}
	}
}
