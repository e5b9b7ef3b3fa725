/*
 * Holds the reply of the ValidateName call, the template string reported as used and the messages,
 * framed as one struct. The Marshaller of ValidationName reads it with read_ before it reads the
 * status, so the field order here must match the reply.
 */
package hI.dQComponents.name3;

/**
 * The output of the operation ValidateName
 */
final public class ValidationResult
{
    /**
     * Both fields start non-null: an empty string and an empty message array.
     */
    public ValidationResult()
    {
        UsedTemplate = "";
        Messages = new hI.Message[0];
    }

    public ValidationResult(java.lang.String UsedTemplate, hI.Message[] Messages)
    {
        this.UsedTemplate = UsedTemplate;
        this.Messages = Messages;
    }

    private void doWrite_(talvario.Writer __writer)
    {
        __writer.writeBeginOfStruct();
        __writer.writeString(UsedTemplate);
        hI.MessageList.write_(__writer, Messages);
        __writer.writeEndOfStruct();
    }

    public static void write_(talvario.Writer __writer, ValidationResult value)
    {
        value.doWrite_(__writer);
    }

    /**
     * Reads the template string before the messages, the order in which doWrite_ writes them.
     */
    private ValidationResult(talvario.Reader __reader)
    {
        __reader.readBeginOfStruct();
        UsedTemplate = __reader.readString();
        Messages = hI.MessageList.read_(__reader);
        __reader.readEndOfStruct();
    }

    public static ValidationResult read_(talvario.Reader __reader)
    {
        return new ValidationResult(__reader);
    }

    public java.lang.String UsedTemplate;
    public hI.Message[] Messages;

    /**
     * The default Holder already holds a default result, which the Marshaller replaces once the
     * reply is read.
     */
    final static public class Holder
    {
        public Holder()
        {
            value = new hI.dQComponents.name3.ValidationResult();
        }

        public Holder(hI.dQComponents.name3.ValidationResult value)
        {
            this.value = value;
        }

        public hI.dQComponents.name3.ValidationResult value;
    }
}
