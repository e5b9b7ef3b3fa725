/*
 * Pairs a free-text name with its structured NameElements as one struct. Capitalization and
 * FormatConversion send it as their second request argument through write_. read_ rebuilds it with
 * the string first and the nested struct second, matching doWrite_.
 */
package hI.dQComponents.name3;

/**
 * An unstructured name together with its structured name elements.
 */
final public class NameElementsData
{
    /**
     * Defaults to an empty name and a NameElements of empty strings, so no field of a new instance
     * is null.
     */
    public NameElementsData()
    {
        UnstructuredName = "";
        NameDetails = new hI.dQComponents.name3.NameElements();
    }

    /**
     * Both arguments are kept as given. NameDetails must be non-null before write_, since
     * NameElements.write_ calls doWrite_ on it.
     */
    public NameElementsData(java.lang.String UnstructuredName, hI.dQComponents.name3.NameElements NameDetails)
    {
        this.UnstructuredName = UnstructuredName;
        this.NameDetails = NameDetails;
    }

    /**
     * The nested NameElements writes its own struct markers inside this one, after the
     * unstructured name.
     */
    private void doWrite_(talvario.Writer __writer)
    {
        __writer.writeBeginOfStruct();
        __writer.writeString(UnstructuredName);
        hI.dQComponents.name3.NameElements.write_(__writer, NameDetails);
        __writer.writeEndOfStruct();
    }

    public static void write_(talvario.Writer __writer, NameElementsData value)
    {
        value.doWrite_(__writer);
    }

    private NameElementsData(talvario.Reader __reader)
    {
        __reader.readBeginOfStruct();
        UnstructuredName = __reader.readString();
        NameDetails = hI.dQComponents.name3.NameElements.read_(__reader);
        __reader.readEndOfStruct();
    }

    public static NameElementsData read_(talvario.Reader __reader)
    {
        return new NameElementsData(__reader);
    }

    public java.lang.String UnstructuredName;
    public hI.dQComponents.name3.NameElements NameDetails;

    final static public class Holder
    {
        public Holder()
        {
            value = new hI.dQComponents.name3.NameElementsData();
        }

        public Holder(hI.dQComponents.name3.NameElementsData value)
        {
            this.value = value;
        }

        public hI.dQComponents.name3.NameElementsData value;
    }
}
