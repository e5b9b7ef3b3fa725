/*
 * Carries six name parts as plain strings: form of address, preceding and succeeding
 * qualifications, given names, surname prefix and name qualifier. CapitalizationResult and
 * NameElementsData nest it by calling write_ and read_ in the middle of their own structs, so its
 * begin and end markers sit inside theirs. The six strings travel in declaration order both ways.
 */
package hI.dQComponents.name3;

/**
 * The structured elements of a name.
 */
final public class NameElements
{
    /**
     * All six parts default to empty strings, never null.
     */
    public NameElements()
    {
        FormOfAddress = "";
        QualificationPreceding = "";
        QualificationSucceeding = "";
        GivenNames = "";
        SurnamePrefix = "";
        NameQualifier = "";
    }

    public NameElements(java.lang.String FormOfAddress, java.lang.String QualificationPreceding, java.lang.String QualificationSucceeding, java.lang.String GivenNames, java.lang.String SurnamePrefix, java.lang.String NameQualifier)
    {
        this.FormOfAddress = FormOfAddress;
        this.QualificationPreceding = QualificationPreceding;
        this.QualificationSucceeding = QualificationSucceeding;
        this.GivenNames = GivenNames;
        this.SurnamePrefix = SurnamePrefix;
        this.NameQualifier = NameQualifier;
    }

    /**
     * Swapping any two of these writes without the same change in the reading constructor would
     * shift every later string into the wrong member.
     */
    private void doWrite_(talvario.Writer __writer)
    {
        __writer.writeBeginOfStruct();
        __writer.writeString(FormOfAddress);
        __writer.writeString(QualificationPreceding);
        __writer.writeString(QualificationSucceeding);
        __writer.writeString(GivenNames);
        __writer.writeString(SurnamePrefix);
        __writer.writeString(NameQualifier);
        __writer.writeEndOfStruct();
    }

    public static void write_(talvario.Writer __writer, NameElements value)
    {
        value.doWrite_(__writer);
    }

    /**
     * Reached only through read_, which the enclosing structs call at their nested position.
     */
    private NameElements(talvario.Reader __reader)
    {
        __reader.readBeginOfStruct();
        FormOfAddress = __reader.readString();
        QualificationPreceding = __reader.readString();
        QualificationSucceeding = __reader.readString();
        GivenNames = __reader.readString();
        SurnamePrefix = __reader.readString();
        NameQualifier = __reader.readString();
        __reader.readEndOfStruct();
    }

    public static NameElements read_(talvario.Reader __reader)
    {
        return new NameElements(__reader);
    }

    public java.lang.String FormOfAddress;
    public java.lang.String QualificationPreceding;
    public java.lang.String QualificationSucceeding;
    public java.lang.String GivenNames;
    public java.lang.String SurnamePrefix;
    public java.lang.String NameQualifier;

    /**
     * Its default constructor gives a value with six empty strings instead of null.
     */
    final static public class Holder
    {
        public Holder()
        {
            value = new hI.dQComponents.name3.NameElements();
        }

        public Holder(hI.dQComponents.name3.NameElements value)
        {
            this.value = value;
        }

        public hI.dQComponents.name3.NameElements value;
    }
}
