/*
 * Holds the reply of the AbbreviateAndDivide call, its formatted lines and messages, carried as
 * one struct on the talvario wire. The Marshaller of AbbreviationAndDivision builds it through
 * read_ before it reads the status. write_ sends the same fields in the same order, so the two
 * sides must stay in step.
 */
package hI.dQComponents.name3;

/**
 * The result returned by the AbbreviateAndDivide operation.
 */
final public class AbbreviationDivisionResult
{
    /**
     * Starts with empty arrays rather than null, so a value taken from a fresh Holder can be
     * iterated before any reply arrives.
     */
    public AbbreviationDivisionResult()
    {
        FormattedLines = new java.lang.String[0];
        Messages = new hI.Message[0];
    }

    public AbbreviationDivisionResult(java.lang.String[] FormattedLines, hI.Message[] Messages)
    {
        this.FormattedLines = FormattedLines;
        this.Messages = Messages;
    }

    /**
     * Fields go out between the struct markers as lines, then messages, and the reading
     * constructor relies on that order.
     */
    private void doWrite_(talvario.Writer __writer)
    {
        __writer.writeBeginOfStruct();
        talvario.StringSequence.write_(__writer, FormattedLines);
        hI.MessageList.write_(__writer, Messages);
        __writer.writeEndOfStruct();
    }

    public static void write_(talvario.Writer __writer, AbbreviationDivisionResult value)
    {
        value.doWrite_(__writer);
    }

    private AbbreviationDivisionResult(talvario.Reader __reader)
    {
        __reader.readBeginOfStruct();
        FormattedLines = talvario.StringSequence.read_(__reader);
        Messages = hI.MessageList.read_(__reader);
        __reader.readEndOfStruct();
    }

    public static AbbreviationDivisionResult read_(talvario.Reader __reader)
    {
        return new AbbreviationDivisionResult(__reader);
    }

    public java.lang.String[] FormattedLines;
    public hI.Message[] Messages;

    final static public class Holder
    {
        public Holder()
        {
            value = new hI.dQComponents.name3.AbbreviationDivisionResult();
        }

        public Holder(hI.dQComponents.name3.AbbreviationDivisionResult value)
        {
            this.value = value;
        }

        public hI.dQComponents.name3.AbbreviationDivisionResult value;
    }
}
