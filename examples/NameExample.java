/*
 * Runs four name-cleaning operations on one name given on the command line and prints each result,
 * then prints the component's version. Each call fills a fresh result holder and a shared status
 * holder, which print reads at once. The name and an element container built from it feed the
 * first two calls. The whole run shares one try block, so a DQException from any call skips the
 * calls after it and prints only that exception's info.
 */
import hI.DQComponent;
import hI.DQException;
import hI.Message;
import hI.Remark;
import hI.Status;
import hI.TalvarioInterfaceProvider;
import hI.dQComponents.name3.AbbreviationDivisionResult;
import hI.dQComponents.name3.CapitalizationResult;
import hI.dQComponents.name3.FormatResult;
import hI.dQComponents.name3.NameElements;
import hI.dQComponents.name3.NameElementsData;
import hI.dQComponents.name3.ValidationResult;

/**
 * Calls the four name components on one name through the naming service at the given URL.
 * Usage: java -cp target/classes examples/NameExample.java NAMING-SERVICE-URL NAME
 */
public class NameExample {
    public static void main(String[] args) {
        // The first argument is the naming-service URL and the second is the name, so running with
        // fewer than two arguments throws ArrayIndexOutOfBoundsException before any remote call.
        TalvarioInterfaceProvider provider = new TalvarioInterfaceProvider(args[0]);
        String name = args[1];
        NameElementsData data = new NameElementsData(name, new NameElements());
        try {
            CapitalizationResult.Holder capitalized = new CapitalizationResult.Holder();
            // One status holder serves all four calls, so each print must read status.value before
            // the next call replaces it.
            Status.Holder status = new Status.Holder();
            provider.getCapitalizationInterface().Capitalize(name, data, capitalized, status);
            print("Capitalize", capitalized.value.FormattedLines, null, status.value);

            FormatResult.Holder formatted = new FormatResult.Holder();
            provider.getFormatConversionInterface().ConvertFormat(name, data, formatted, status);
            print("ConvertFormat", formatted.value.FormattedLines, formatted.value.UsedTemplate, status.value);

            ValidationResult.Holder validated = new ValidationResult.Holder();
            provider.getValidationNameInterface().ValidateName(name, "Person", validated, status);
            // The validation result has no lines to show here, so an empty array makes print list
            // only the template and status.
            print("ValidateName", new String[0], validated.value.UsedTemplate, status.value);

            AbbreviationDivisionResult.Holder divided = new AbbreviationDivisionResult.Holder();
            provider.getAbbreviationAndDivisionInterface().AbbreviateAndDivide(name, "", divided, status);
            print("AbbreviateAndDivide", divided.value.FormattedLines, null, status.value);

            // Each version element is printed as a name and value pair.
            for (DQComponent.VersionElement element : provider.getCapitalizationInterface().GetVersion().versionElements)
                System.out.println("version: " + element.name + " = " + element.value);
        }
        catch (DQException e) {
            System.out.println("DQException: " + e.info);
        }
    }

    private static void print(String operation, String[] lines, String template, Status status) {
        System.out.println(operation + ":");
        for (String line : lines)
            System.out.println("  line: " + line);
        // A null template means the operation has none to report, and the line is skipped.
        if (template != null)
            System.out.println("  used template: " + template);
        for (Message message : status.Messages) {
            System.out.print("  message " + message.Code);
            // All remarks of one message go on the same output line after its code, separated by
            // commas.
            for (Remark remark : message.Remark)
                System.out.print(", " + remark.type + " " + remark.value);
            System.out.println();
        }
        System.out.println("  general status: " + status.GeneralStatus);
    }
}
