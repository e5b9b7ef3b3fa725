/*
 * Abstract target of marshalling, with one call per token kind that mirrors the read methods of
 * TokenListReader. TokenListWriter turns each call into a token, and TokenList.copy drives any
 * Writer from a Reader.
 */
package talvario;

public abstract class Writer {
    public abstract void writeRequestPrefix();

    public abstract void writeReplyPrefix();

    public abstract void writeExceptionPrefix();

    public abstract void writeBeginOfStruct();

    public abstract void writeEndOfStruct();

    public abstract void writeBeginOfSequence();

    public abstract void writeEndOfSequence();

    public abstract void writeBoolean(boolean value);

    public abstract void writeInt(int value);

    public abstract void writeReal(double value);

    public abstract void writeString(java.lang.String value);

    public abstract void writeOpaque(Opaque value);

    public abstract void writeElementary(ElementaryValue value);

    public abstract void writeReference(ObjectReference value);
}
