// Stand-in for the legacy AdMob mediation API's server parameters base class.
package com.google.ads.mediation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.Map;

public abstract class MediationServerParameters {

	/** Marks a public String field that load() fills from the server parameter of this name. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface Parameter {
		String name();
	}

	/** Sets each @Parameter field to the map's value for its name (null when absent). */
	public void load(Map<String, String> parameters) {
		for (Field field : getClass().getFields()) {
			Parameter parameter = field.getAnnotation(Parameter.class);
			if (parameter != null) {
				try {
					field.set(this, parameters.get(parameter.name()));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
