/*
 * Tests the interface provider against a stub server started once for the whole class. The
 * provider is built from the stub's naming-service URL and shared by every test. The tests check
 * three things: each getter yields a proxy, the component operations return the stub's answers,
 * and bad input fails with the expected exceptions.
 */
package hI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import namingService.NamingContext;
import namingService.NotFound;
import stubs.StubServer;

public class TalvarioInterfaceProviderTest {
    private static StubServer server;
    private static TalvarioInterfaceProvider provider;

    @BeforeClass
    public static void start() throws Exception {
        server = new StubServer(0);
        provider = new TalvarioInterfaceProvider(server.getNamingServiceUrl());
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void everyGetterReturnsAWorkingProxy() {
        // Every getter must return a non-null proxy.
        Object[] proxies = { provider.getAddressNLDEStandardizationInterface(), provider.getRapidAddressingInterface(),
            provider.getAddressBEFRGBStandardizationInterface(), provider.getAddressWWInterface(),
            provider.getAddressWWWebInterface(), provider.getIdentifySearchInterface(),
            provider.getIdentifySynchronizationInterface(), provider.getMergeInterface(),
            provider.getAbbreviationAndDivisionInterface(), provider.getCapitalizationInterface(),
            provider.getFormatConversionInterface(), provider.getValidationNameInterface(),
            provider.getNameProcessingInterface(), provider.getTransformInterface(),
            provider.getTransliterationInterface() };
        for (Object proxy : proxies)
            assertNotNull(proxy);
        // The first version element holds the same repository id that Searching.Factory.narrow
        // checks, which shows this call went to the Searching object.
        DQComponent.Version version = provider.getIdentifySearchInterface().GetVersion();
        assertEquals("::HI::DQComponents::Identify::Searching", version.versionElements[0].value);
    }

    @Test
    public void componentOperations() {
        DQComponent capitalization = provider.getCapitalizationInterface();
        assertEquals("Capitalize", capitalization.GetMainMethod());
        // These arrays are the stub's fixed answers, so the test depends on the stub replying this
        // way.
        assertArrayEquals(new String[] { "GeneralStatus", "Messages" }, capitalization.GetStatusFields());
        assertArrayEquals(new String[] { "0", "1" }, capitalization.GetAllStatusCodes());
        assertEquals("::HI::DQComponents::Name3::Capitalization", capitalization.GetVersion().versionElements[0].value);
    }

    @Test
    public void badUrlAndUnboundPath() throws Exception {
        // Both a null and an empty URL must throw IllegalArgumentException. fail() is reached only
        // if the constructor accepts one of them.
        for (String url : new String[] { null, "" }) {
            try {
                new TalvarioInterfaceProvider(url);
                fail();
            }
            catch (IllegalArgumentException e) {
            }
        }
        // A new context with nothing bound in it makes the lookup of the merge component fail. The
        // failure must surface as an IllegalStateException whose cause is the naming service's
        // NotFound.
        NamingContext empty = NamingContext.Factory.createProxy(server.getNamingServiceUrl()).createContext("Empty");
        try {
            new TalvarioInterfaceProvider(empty.toString()).getMergeInterface();
            fail();
        }
        catch (IllegalStateException e) {
            assertTrue(e.getCause() instanceof NotFound);
        }
    }
}
