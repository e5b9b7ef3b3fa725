/*
 * Base type for the tokens of a marshalled message, whose default answers say a token is of no
 * kind. Each isX check returns false, its matching toX method turns that false into a Marshal
 * exception, and each value accessor throws outright. A token kind overrides only the check or
 * accessor that fits it, so asking any token for the wrong kind fails with a message naming what
 * was expected.
 */
package talvario;

public abstract class Token {

    public boolean isRequestPrefix() {
        return false;
    }

    /**
     * These assert a kind and return nothing; TokenListReader calls them before advancing its
     * position.
     */
    public final void toRequestPrefix() {
        if (!isRequestPrefix())
            throw new Marshal("request prefix expected");
    }

    public boolean isReplyPrefix() {
        return false;
    }

    public final void toReplyPrefix() {
        if (!isReplyPrefix())
            throw new Marshal("reply prefix expected");
    }

    public boolean isExceptionPrefix() {
        return false;
    }

    public final void toExceptionPrefix() {
        if (!isExceptionPrefix())
            throw new Marshal("exception prefix expected");
    }

    public boolean isBeginOfStruct() {
        return false;
    }

    public final void toBeginOfStruct() {
        if (!isBeginOfStruct())
            throw new Marshal("begin of structure expected");
    }

    public boolean isEndOfStruct() {
        return false;
    }

    public final void toEndOfStruct() {
        if (!isEndOfStruct())
            throw new Marshal("end of structure expected");
    }

    public boolean isBeginOfSequence() {
        return false;
    }

    public final void toBeginOfSequence() {
        if (!isBeginOfSequence())
            throw new Marshal("begin of sequence expected");
    }

    public boolean isEndOfSequence() {
        return false;
    }

    public final void toEndOfSequence() {
        if (!isEndOfSequence())
            throw new Marshal("end of sequence expected");
    }

    public boolean toBoolean() {
        throw new Marshal("boolean value expected");
    }

    public int toInt() {
        throw new Marshal("integer value expected");
    }

    public double toReal() {
        throw new Marshal("real value expected");
    }

    /**
     * This overrides Object.toString, so printing or concatenating a token that does not override
     * it throws instead of giving text.
     */
    public java.lang.String toString() {
        throw new Marshal("string value expected");
    }

    public Opaque toOpaque() {
        throw new Marshal("opaque value expected");
    }

    public ElementaryValue toElementary() {
        throw new Marshal("elementary value expected");
    }

    public ObjectReference toReference() {
        throw new Marshal("object reference value expected");
    }
}
