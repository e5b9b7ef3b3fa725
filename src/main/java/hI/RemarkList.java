package hI;

/**
 * 'RemarkList' is a collection of ('zero' or more) remarks. A remark contains
 * information about an occurence of an event. You can access or alter its
 * contents like any other array by using the index notation.
 * 
 */

public final class RemarkList

{

	// utility class
	private RemarkList() {
		// does nothing
	}

	// write
	public static void write_(talvario.Writer writer, Remark values[]) {

		writer.writeBeginOfSequence();

		// A null array writes as an empty sequence. A null element throws NullPointerException in
		// Remark.write_.
		if (values != null) {

			for (int i = 0; i != values.length; i++) {
				Remark.write_(writer, values[i]);
			}
		}

		writer.writeEndOfSequence();
	}

	// read
	public static Remark[] read_(talvario.Reader reader) {
		int index = 0;
		Remark elements[] = new Remark[0];
		Remark extended[];

		reader.readBeginOfSequence();

		while (!reader.atEndOfSequence()) {

			if (index == elements.length) { // capacity exceeded

				// Capacity grows 0, 15, 45, 105. For 20 remarks that means 15 and then 45 slots,
				// trimmed afterwards to 20.
				extended = new Remark[index * 2 + 15];

				System.arraycopy(elements, 0, extended, 0, index);

				elements = extended;
			}

			elements[index] = Remark.read_(reader);

			++index;
		}

		reader.readEndOfSequence();

		// After the trim the length equals the number read. An empty sequence keeps the initial
		// zero-length array.
		if (index != elements.length) { // reduce to fit:

			extended = new Remark[index];

			System.arraycopy(elements, 0, extended, 0, index);

			elements = extended;
		}

		return elements; // postcondition: (index == elements.length)
	}

	public final static class Holder {
		public Remark[] value;

		public Holder() {
			value = new Remark[0];
		}

		public Holder(Remark[] value) {
			this.value = value;
		}
	}
}
