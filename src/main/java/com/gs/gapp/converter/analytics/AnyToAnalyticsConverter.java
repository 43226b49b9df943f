/*
 * Hands a new, empty ModelElementCache to the parent class, so each instance starts with its own
 * cache.
 */
package com.gs.gapp.converter.analytics;

import com.gs.gapp.metamodel.basic.ModelElementCache;

/**
 * The converter that {@link AnyToAnalyticsConverterProvider} provides.
 */
public class AnyToAnalyticsConverter extends AbstractAnalyticsConverter {

	public AnyToAnalyticsConverter() {
		super(new ModelElementCache());
	}

}
