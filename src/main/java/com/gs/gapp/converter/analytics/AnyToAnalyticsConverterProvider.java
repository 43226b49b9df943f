package com.gs.gapp.converter.analytics;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterProviderI;

/**
 * The converter provider that provides the actual&nbsp;gApp model converter {@link AnyToAnalyticsConverter}.
 *
 */
public class AnyToAnalyticsConverterProvider implements ModelConverterProviderI {

	/* (non-Javadoc)
	 * @see org.jenerateit.modelconverter.ModelConverterProviderI#getModelConverter()
	 */
	public ModelConverterI getModelConverter() {
		// Each call returns a new converter instance, so no state is shared between uses.
		return new AnyToAnalyticsConverter();
	}
}
