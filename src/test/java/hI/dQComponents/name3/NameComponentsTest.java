/*
 * Runs each of the four Name3 operations once through a TalvarioInterfaceProvider and checks the
 * result and Status holders it fills. The provider is built from the naming service URL of a
 * StubServer that is shared by the whole class, so every call looks up its component and then
 * makes a remote call to the stub's computations. The last test shows that a DQException raised
 * for an empty input leaves both holders untouched.
 */
package hI.dQComponents.name3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import hI.DQException;
import hI.Status;
import hI.TalvarioInterfaceProvider;
import stubs.StubServer;

public class NameComponentsTest {
    private static StubServer server;
    private static TalvarioInterfaceProvider provider;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system pick a free port, and the provider learns that port only from the
        // URL the server reports.
        server = new StubServer(0);
        provider = new TalvarioInterfaceProvider(server.getNamingServiceUrl());
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    private static NameElementsData name() {
        // Only the form of address and the given names are filled in. The stub's Capitalize and
        // ConvertFormat read these details as their second argument, and ConvertFormat skips the
        // empty ones.
        return new NameElementsData("tolkien", new NameElements("mr", "", "", "john RONALD", "", ""));
    }

    @Test
    public void capitalize() throws DQException {
        CapitalizationResult.Holder result = new CapitalizationResult.Holder();
        Status.Holder status = new Status.Holder();
        provider.getCapitalizationInterface().Capitalize("john ronald TOLKIEN", name(), result, status);
        // Each word separated by white space gets an upper case first letter and lower case other
        // letters, so "john ronald TOLKIEN" becomes "John Ronald Tolkien". The details are
        // capitalized the same way, giving "Mr" and "John Ronald".
        assertArrayEquals(new String[] { "John Ronald Tolkien" }, result.value.FormattedLines);
        assertEquals("Mr", result.value.NameDetails.FormOfAddress);
        assertEquals("John Ronald", result.value.NameDetails.GivenNames);
        assertEquals(0, status.value.GeneralStatus);
    }

    @Test
    public void convertFormat() throws DQException {
        FormatResult.Holder result = new FormatResult.Holder();
        Status.Holder status = new Status.Holder();
        provider.getFormatConversionInterface().ConvertFormat("Template", name(), result, status);
        // The line joins the non-empty details in their fixed order, with the unstructured name
        // last, and keeps their case. The first argument only comes back as UsedTemplate.
        assertArrayEquals(new String[] { "mr john RONALD tolkien" }, result.value.FormattedLines);
        assertEquals("Template", result.value.UsedTemplate);
        assertEquals(0, status.value.GeneralStatus);
    }

    @Test
    public void validateName() throws DQException {
        ValidationResult.Holder result = new ValidationResult.Holder();
        Status.Holder status = new Status.Holder();
        provider.getValidationNameInterface().ValidateName("j0hn tolkien", "Person", result, status);
        assertEquals("Person", result.value.UsedTemplate);
        assertEquals(1, result.value.Messages.length);
        // In "j0hn tolkien" only the digit is not a letter, space, hyphen, apostrophe or dot. So
        // one message carries the character and its 1-based position 2, and the status becomes 1
        // with that same message.
        assertEquals("0", result.value.Messages[0].Remark[0].value);
        assertEquals("2", result.value.Messages[0].Remark[1].value);
        assertEquals(1, status.value.GeneralStatus);
        assertEquals(1, status.value.Messages.length);
    }

    @Test
    public void abbreviateAndDivide() throws DQException {
        AbbreviationDivisionResult.Holder result = new AbbreviationDivisionResult.Holder();
        Status.Holder status = new Status.Holder();
        provider.getAbbreviationAndDivisionInterface().AbbreviateAndDivide("john ronald tolkien", "", result, status);
        // Every word but the last is cut to its first letter and a dot, while the empty second
        // argument is read and ignored.
        assertArrayEquals(new String[] { "j.", "r.", "tolkien" }, result.value.FormattedLines);
        assertEquals(0, status.value.GeneralStatus);
    }

    @Test
    public void emptyInputRaisesDQExceptionAndKeepsTheHolders() {
        CapitalizationResult.Holder result = new CapitalizationResult.Holder();
        Status.Holder status = new Status.Holder();
        // The fresh holders' contents are captured so that assertSame can show the failing call
        // replaced neither of them.
        CapitalizationResult before = result.value;
        Status statusBefore = status.value;
        try {
            provider.getCapitalizationInterface().Capitalize("", name(), result, status);
            fail();
        }
        catch (DQException e) {
            // The stub checks for empty input only after reading all the arguments, and its
            // DQException reaches the client as that class with info intact.
            assertEquals("the input string is empty", e.info);
        }
        assertSame(before, result.value);
        assertSame(statusBefore, status.value);
    }
}
