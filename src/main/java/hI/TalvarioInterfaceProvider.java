package hI;

import hI.dQComponents.addressWorldwide.WorldwideAddressing;

import talvario.ObjectReference;
import talvario.Url2ObjectError;

import namingService.FileDirectoryError;
import namingService.NamingContext;
import namingService.NotFound;
import namingService.PermissionDenied;

/**
 * Resolves services by fixed path in the naming service at _nsUrl and narrows them to typed
 * interfaces. Nothing is cached: each getter parses the URL again, builds a new naming service
 * proxy and repeats the lookup.
 */
public class TalvarioInterfaceProvider {

	/**
	 * This URL references the naming service that contains the Talvario
	 * references that are used by the TalvarioInterfaceProvider Object
	 */
	private String _nsUrl;

	/**
	 * Constructor
	 * @param nsUrl Specifies the naming service used by the TalvarioInterfaceProvider Object
	 */
	public TalvarioInterfaceProvider(String nsUrl) {
		// Only null and empty URLs are rejected here. The URL is parsed only at lookup time, where
		// Url2ObjectError is rethrown as an IllegalArgumentException.
		if (nsUrl == null || nsUrl.length() < 1) {
			throw new IllegalArgumentException(
					"The naming service URL was null or empty.");
		} else {
			_nsUrl = nsUrl;
		}
	}

	/**
	 * Lookup and load the Talvario interface object that corresponds with the NLDE
	 * Standardization interface
	 * 
	 * @return The Standardization interface object
	 */
	public hI.dQComponents.address1.Standardization getAddressNLDEStandardizationInterface() {

		// get an object containing the Talvario port to the Standardization interface
		talvario.Object standardizationObject = 
			this.getTalvarioObject("HI/DQComponents/Address1/Standardization");
			// The path must match the name bound in the naming service. If the lookup failed,
			// getTalvarioObject has thrown.
			hI.dQComponents.address1.Standardization st = 
				hI.dQComponents.address1.Standardization.Factory.narrow(standardizationObject);
		
		return st;
	}
	
	/**
	 * Lookup and load the Talvario interface object that corresponds with the
	 * RapidAddressing interface
	 * 
	 * @return The RapidAddressing interface object
	 */
	public hI.dQComponents.address1.RapidAddressing getRapidAddressingInterface() {

		// get an object containing the Talvario port to the RapidAddressing interface
		talvario.Object rapidaddressingObject = 
			this.getTalvarioObject("HI/DQComponents/Address1/RapidAddressing");
			// Each getter takes the same two steps, find by path and then narrow. Adding a service
			// means a new path string and the matching Factory.narrow call.
			hI.dQComponents.address1.RapidAddressing ra = 
				hI.dQComponents.address1.RapidAddressing.Factory.narrow(rapidaddressingObject);
		
		return ra;
	}
	
	/**
	 * Lookup and load the Talvario interface object that corresponds with the BEFRGB
	 * Standardization interface
	 * 
	 * @return The Standardization interface object
	 */
	public hI.dQComponents.address3.Standardization getAddressBEFRGBStandardizationInterface() {

		// get an object containing the Talvario port to the Standardization interface
		talvario.Object standardizationObject = 
			this.getTalvarioObject("HI/DQComponents/Address3/Standardization");
			// Address3 Standardization is a different type from the Address1 Standardization
			// above, despite the shared simple name. The two are not interchangeable.
			hI.dQComponents.address3.Standardization st = 
				hI.dQComponents.address3.Standardization.Factory.narrow(standardizationObject);
		
		return st;
	}
	/**
	 * Lookup and load the Talvario interface object that corresponds with the WW
	 * interface
	 * 
	 * @return The WW interface object
	 */
	public WorldwideAddressing getAddressWWInterface() {

		// get an object containing the Talvario port to the WW interface
		talvario.Object wwObject = 
			this.getTalvarioObject("HI/DQComponents/AddressWorldwide/WorldwideAddressing");
			// This is the imported addressWorldwide type. The webservice getter below uses a
			// different class with the same simple name, so that one is written fully qualified.
			WorldwideAddressing ww = 
				WorldwideAddressing.Factory.narrow(wwObject);
		
		return ww;
	}
	
	/**
	 * Lookup and load the Talvario interface object that corresponds with the WW webservice
	 * interface
	 * 
	 * @return The WW interface object
	 */
	public hI.dQComponents.addressWorldwideWebservice.WorldwideAddressing getAddressWWWebInterface() {

		// get an object containing the Talvario port to the WW webservice interface
		talvario.Object wwwebObject = 
			this.getTalvarioObject("HI/DQComponents/AddressWorldwideWebservice/WorldwideAddressing");
			hI.dQComponents.addressWorldwideWebservice.WorldwideAddressing wwweb = 
				hI.dQComponents.addressWorldwideWebservice.WorldwideAddressing.Factory.narrow(wwwebObject);
		
		return wwweb;
	}
	

	/**
	 * Lookup and load the Talvario interface object that corresponds with the
	 * Identify Searching interface
	 * 
	 * @return The Identify Search interface object
	 */
	public hI.dQComponents.identify.Searching getIdentifySearchInterface() {

		// get an object containing the Talvario port to the Identify Search interface
		talvario.Object searchObject = 
			this.getTalvarioObject("HI/DQComponents/Identify/Searching");
		hI.dQComponents.identify.Searching srch = 
			hI.dQComponents.identify.Searching.Factory.narrow(searchObject);
		
		return srch;
	}

	/**
	 * Lookup and load the Talvario interface object that corresponds with the
	 * Identify Synchronization interface
	 * 
	 * @return The Identify Synchronization interface object
	 */
	public hI.dQComponents.identify.Synchronization getIdentifySynchronizationInterface() {

		// get an object containing the Talvario port to the Identify Synchronization interface
		talvario.Object synchObject = this.getTalvarioObject("HI/DQComponents/Identify/Synchronization");
		hI.dQComponents.identify.Synchronization synch = 
			hI.dQComponents.identify.Synchronization.Factory.narrow(synchObject);
		
		return synch;
	}
	
	/**
	 * Lookup and load the Talvario interface object that corresponds with the
	 * SearchMerger interface
	 * 
	 * @return The SearchMerger interface object
	 */
	public hI.dQComponents.merge.SearchMerger getMergeInterface() {

		// get an object containing the Talvario port to the SearchMerger interface
		talvario.Object mergeObject = this.getTalvarioObject("HI/DQComponents/Merge/SearchMerger");
		hI.dQComponents.merge.SearchMerger merge = 
			hI.dQComponents.merge.SearchMerger.Factory.narrow(mergeObject);
		
		return merge;
	}
	
	/**
	 * Lookup and load the Talvario interface object that corresponds with the
	 * AbbreviationAndDivision interface
	 * 
	 * @return The AbbreviationAndDivision interface object
	 */
	public hI.dQComponents.name3.AbbreviationAndDivision getAbbreviationAndDivisionInterface() {

		// get an object containing the Talvario port to the AbbreviationAndDivision interface
		talvario.Object abbrevObject = 
			this.getTalvarioObject("HI/DQComponents/Name3/AbbreviationAndDivision");
		hI.dQComponents.name3.AbbreviationAndDivision abbrev = 
			hI.dQComponents.name3.AbbreviationAndDivision.Factory.narrow(abbrevObject);
		
		return abbrev;
	}
	
	/**
	 * Lookup and load the Talvario interface object that corresponds with the
	 * Capitalization interface
	 * 
	 * @return The Capitalization interface object
	 */
	public hI.dQComponents.name3.Capitalization getCapitalizationInterface() {

		// get an object containing the Talvario port to the Capitalization interface
		talvario.Object capObject =
			this.getTalvarioObject("HI/DQComponents/Name3/Capitalization");
		hI.dQComponents.name3.Capitalization cap = 
			hI.dQComponents.name3.Capitalization.Factory.narrow(capObject);
		
		return cap;
	}
	
	/**
	 * Lookup and load the Talvario interface object that corresponds with the
	 * FormatConversion interface
	 * 
	 * @return The FormatConversion interface object
	 */
	public hI.dQComponents.name3.FormatConversion getFormatConversionInterface() {

		// get an object containing the Talvario port to the FormatConversion interface
		talvario.Object fcObject = 
			this.getTalvarioObject("HI/DQComponents/Name3/FormatConversion");
		hI.dQComponents.name3.FormatConversion fc = 
			hI.dQComponents.name3.FormatConversion.Factory.narrow(fcObject);
		
		return fc;
	}
	
	/**
	 * Lookup and load the Talvario interface object that corresponds with the
	 * ValidationName interface
	 * 
	 * @return The ValidationName interface object
	 */
	public hI.dQComponents.name3.ValidationName getValidationNameInterface() {

		// get an object containing the Talvario port to the ValidationName interface
		talvario.Object vnObject = 
			this.getTalvarioObject("HI/DQComponents/Name3/ValidationName");
		hI.dQComponents.name3.ValidationName vn = 
			hI.dQComponents.name3.ValidationName.Factory.narrow(vnObject);
		
		return vn;
	}
	
	/**
	 * Lookup and load the Talvario interface object that corresponds with the
	 * NameProcessing interface
	 * 
	 * @return The NameProcessing interface object
	 */
	public hI.dQComponents.name4.NameProcessing getNameProcessingInterface() {

		// get an object containing the Talvario port to the NameProcessing interface
		talvario.Object npObject = 
			this.getTalvarioObject("HI/DQComponents/Name4/NameProcessing");
		hI.dQComponents.name4.NameProcessing np = 
			hI.dQComponents.name4.NameProcessing.Factory.narrow(npObject);
		
		return np;
	}
	
	/**
	 * Lookup and load the Talvario interface object that corresponds with the
	 * Transformation interface
	 * 
	 * @return The Transformation interface object
	 */
	public hI.dQComponents.transform.Transformation getTransformInterface() {

		// get an object containing the Talvario port to the Transformation interface
		talvario.Object tfObject = 
			this.getTalvarioObject("HI/DQComponents/Transform/Transformation");
		hI.dQComponents.transform.Transformation tf = 
			hI.dQComponents.transform.Transformation.Factory.narrow(tfObject);
		
		return tf;
	}
	
	/**
	 * Lookup and load the Talvario interface object that corresponds with the
	 * Transliteration interface
	 * 
	 * @return The Transliteration interface object
	 */
	public hI.dQComponents.transliterationModule.Transliteration getTransliterationInterface() {

		// get an object containing the Talvario port to the Transliteration interface
		talvario.Object tlitObject = this.getTalvarioObject("HI/DQComponents/TransliterationModule/Transliteration");
		hI.dQComponents.transliterationModule.Transliteration tlit = 
			hI.dQComponents.transliterationModule.Transliteration.Factory.narrow(tlitObject);
		
		return tlit;
	}

	/**
	 * Get a proxy of the naming service
	 * 
	 * @return A naming service proxy
	 */
	private NamingContext getNamingServiceProxy() {

		ObjectReference nsObjectReference = null;

		// build an object reference for a naming service with the help 
		// of the naming service URL
		try {
			nsObjectReference = ObjectReference.fromURL(_nsUrl);
		} catch (Url2ObjectError e) {
			throw new IllegalArgumentException("Bad naming service URL: " + _nsUrl, e);
		}

		// use this object reference to create a naming service proxy
		NamingContext namingContext = NamingContext.Factory
				.createProxy(nsObjectReference);

		return namingContext;
	}

	/**
	 * With the help of a certain naming service and an string describing a path, 
	 * get the corresponding Talvario object.
	 * 
	 * @param objectPath String that represents the Talvario object path
	 * @return Talvario Object
	 */
	private talvario.Object getTalvarioObject(String objectPath) {

		// get a naming service proxy 
		NamingContext namingContext = this.getNamingServiceProxy();

		// get an Talvario object from the naming service
		talvario.Object object = null;
		try {
			// NotFound, PermissionDenied and FileDirectoryError are rethrown as the cause of an
			// IllegalStateException that names the path.
			object = namingContext.find(objectPath);
		} catch (NotFound e) {
			throw new IllegalStateException("Lookup of " + objectPath + " failed", e);
		} catch (PermissionDenied e) {
			throw new IllegalStateException("Lookup of " + objectPath + " failed", e);
		} catch (FileDirectoryError e) {
			throw new IllegalStateException("Lookup of " + objectPath + " failed", e);
		}

		return object;
	}
}
