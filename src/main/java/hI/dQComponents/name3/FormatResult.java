/*
 * Holds the reply of the ConvertFormat call: formatted lines, the template string reported as
 * used, and messages, framed as one struct. The Marshaller of FormatConversion fills it through
 * read_, and the reading constructor must follow the field order of doWrite_.
 */
package hI.dQComponents.name3;

/**
 * The FormatConversion object result
 */
final public class FormatResult
{
    /**
     * UsedTemplate starts as an empty string and both arrays start empty, so no field is null in a
     * default instance or a default Holder.
     */
    public FormatResult()
    {
        FormattedLines = new java.lang.String[0];
        UsedTemplate = "";
        Messages = new hI.Message[0];
    }

    public FormatResult(java.lang.String[] FormattedLines, java.lang.String UsedTemplate, hI.Message[] Messages)
    {
        this.FormattedLines = FormattedLines;
        this.UsedTemplate = UsedTemplate;
        this.Messages = Messages;
    }

    private void doWrite_(talvario.Writer __writer)
    {
        __writer.writeBeginOfStruct();
        talvario.StringSequence.write_(__writer, FormattedLines);
        __writer.writeString(UsedTemplate);
        hI.MessageList.write_(__writer, Messages);
        __writer.writeEndOfStruct();
    }

    /**
     * The value must not be null, since the write is handed to its own doWrite_.
     */
    public static void write_(talvario.Writer __writer, FormatResult value)
    {
        value.doWrite_(__writer);
    }

    /**
     * UsedTemplate is read between the two sequences, mirroring its place in doWrite_.
     */
    private FormatResult(talvario.Reader __reader)
    {
        __reader.readBeginOfStruct();
        FormattedLines = talvario.StringSequence.read_(__reader);
        UsedTemplate = __reader.readString();
        Messages = hI.MessageList.read_(__reader);
        __reader.readEndOfStruct();
    }

    public static FormatResult read_(talvario.Reader __reader)
    {
        return new FormatResult(__reader);
    }

    public java.lang.String[] FormattedLines;
    public java.lang.String UsedTemplate;
    public hI.Message[] Messages;

    final static public class Holder
    {
        public Holder()
        {
            value = new hI.dQComponents.name3.FormatResult();
        }

        public Holder(hI.dQComponents.name3.FormatResult value)
        {
            this.value = value;
        }

        public hI.dQComponents.name3.FormatResult value;
    }
}
