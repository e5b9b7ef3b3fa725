/*
 * Holds the reply of the Capitalize call: formatted lines, the name elements and messages, framed
 * as one struct. The Marshaller of Capitalization reads it with read_ before it reads the status.
 * write_ and the reading constructor walk the fields in one fixed order, with NameDetails nested
 * as its own NameElements struct.
 */
package hI.dQComponents.name3;

/**
 * Capitalization object result
 */
final public class CapitalizationResult
{
    /**
     * Every field gets a non-null default, and NameDetails starts as a NameElements whose six
     * strings are empty.
     */
    public CapitalizationResult()
    {
        FormattedLines = new java.lang.String[0];
        NameDetails = new hI.dQComponents.name3.NameElements();
        Messages = new hI.Message[0];
    }

    /**
     * The arrays and NameDetails are stored by reference, so later changes the caller makes to
     * them show in this result.
     */
    public CapitalizationResult(java.lang.String[] FormattedLines, hI.dQComponents.name3.NameElements NameDetails, hI.Message[] Messages)
    {
        this.FormattedLines = FormattedLines;
        this.NameDetails = NameDetails;
        this.Messages = Messages;
    }

    private void doWrite_(talvario.Writer __writer)
    {
        __writer.writeBeginOfStruct();
        talvario.StringSequence.write_(__writer, FormattedLines);
        hI.dQComponents.name3.NameElements.write_(__writer, NameDetails);
        hI.MessageList.write_(__writer, Messages);
        __writer.writeEndOfStruct();
    }

    public static void write_(talvario.Writer __writer, CapitalizationResult value)
    {
        value.doWrite_(__writer);
    }

    /**
     * Reachable only through read_. It reads lines, then the nested struct, then messages,
     * matching doWrite_.
     */
    private CapitalizationResult(talvario.Reader __reader)
    {
        __reader.readBeginOfStruct();
        FormattedLines = talvario.StringSequence.read_(__reader);
        NameDetails = hI.dQComponents.name3.NameElements.read_(__reader);
        Messages = hI.MessageList.read_(__reader);
        __reader.readEndOfStruct();
    }

    public static CapitalizationResult read_(talvario.Reader __reader)
    {
        return new CapitalizationResult(__reader);
    }

    public java.lang.String[] FormattedLines;
    public hI.dQComponents.name3.NameElements NameDetails;
    public hI.Message[] Messages;

    final static public class Holder
    {
        public Holder()
        {
            value = new hI.dQComponents.name3.CapitalizationResult();
        }

        public Holder(hI.dQComponents.name3.CapitalizationResult value)
        {
            this.value = value;
        }

        public hI.dQComponents.name3.CapitalizationResult value;
    }
}
