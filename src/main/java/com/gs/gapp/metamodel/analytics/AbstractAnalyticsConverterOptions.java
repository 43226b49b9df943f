/*
 * Uses the given Properties as defaults; generateAnalytics is true only for "true", in any letter
 * case.
 */
package com.gs.gapp.metamodel.analytics;

import java.util.Properties;

public class AbstractAnalyticsConverterOptions extends Properties {

	public AbstractAnalyticsConverterOptions(Properties options) {
		super(options);
	}

	public boolean generateAnalytics() {
		return Boolean.parseBoolean(getProperty("generate-analytics"));
	}

}
