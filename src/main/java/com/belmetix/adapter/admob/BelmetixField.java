package com.belmetix.adapter.admob;

/**
 * Keys of the registration data. The constant name and the key actually sent may differ; for
 * example, postalcode is sent as "postal_code".
 */
public enum BelmetixField{
	firstname("first_name"), 
	lastname("last_name"), 
	phone("phone"), 
	city("city"), 
	state("state"), 
	country("country"), 
	postalcode("postal_code"), 
	email("email"), 
	gender("gender"), 
	dateofbirth("dob"),
	childdob("child_dob"); 
	
	/** The name of the field used as key in the registration data passed to Belmetix. */
	private String fieldName;

	/**
	 * Creates a field with the specified name.
	 * 
	 * @param fieldName  name of the field to be populated
	 */
	BelmetixField(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * Gets the name of the field used as key in the registration data passed to Belmetix.
	 * 
	 * @return The name of the field specified by the belmetix platform
	 */
	public String getFieldName() {
		return fieldName;
	}

}
