/*
 * Abstract pull decoder for messages: a request, reply or exception prefix, then nested structs
 * and sequences of elementary values, then an end-of-message marker. Callers peek with the at...
 * predicates, such as atEndOfSequence driving the loops in the sequence helpers, before consuming
 * with the matching read... call.
 */
package talvario;

public abstract class Reader
{
    //
    // Prefixes
    //

    public abstract void readRequestPrefix();
    public abstract void readReplyPrefix() throws UserException;
    public abstract void readExceptionPrefix();

    //
    // Structs
    //

    public abstract boolean atBeginOfStruct();
    public abstract boolean atEndOfStruct();
    public abstract void readBeginOfStruct();
    public abstract void readEndOfStruct();

    //
    // Sequences
    //

    public abstract boolean atBeginOfSequence();
    public abstract boolean atEndOfSequence();
    public abstract void readBeginOfSequence();
    public abstract void readEndOfSequence();

    //
    // Elementaries
    //

    public abstract boolean readBoolean();
    public abstract int readInt();
    public abstract double readReal();
    public abstract java.lang.String readString();
    public abstract Opaque readOpaque();
    public abstract ElementaryValue
	readElementary();
    public abstract ObjectReference readReference();

    //
    // End of message
    //

    public abstract boolean atEndOfMessage();
    public abstract void readEndOfMessage();

    //
    // Matching
    //

    public final void matchString(java.lang.String value)
    {
	// Consumes one string and throws Marshal naming the wanted text on mismatch; reading "foo"
	// when "bar" is expected gives "bar expected".
	if (readString().compareTo(value) != 0) {
	    throw new Marshal(value + " expected");
	}
    }
};
